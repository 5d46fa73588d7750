package app.anim;

import java.util.Arrays;

public final class CountdownFormatter {

	/**
	 * endTimestamp is in epoch seconds. For example, 3725 s left gives "01:02:05", and 172799 s
	 * gives "1天". A past time gives "已退股".
	 */
	public static final String formatCountdown(long endTimestamp) {
		long currentTime = System.currentTimeMillis() / 1000;
		long difference = endTimestamp - currentTime;

		if (difference < 0) {
			return "已退股";
		} else if (difference < 86400) { // Less than one day
			long hours = difference / 3600;
			long minutes = (difference / 60) % 60;
			long seconds = difference % 60;

			Object[] arrayOfObject1 = new Object[] { hours };
			String hoursText = String.format("%02d", Arrays.copyOf(arrayOfObject1, arrayOfObject1.length));
			Object[] arrayOfObject2 = new Object[] { minutes };
			String minutesText = String.format("%02d", Arrays.copyOf(arrayOfObject2, arrayOfObject2.length));
			Object[] arrayOfObject3 = new Object[] { seconds };
			String secondsText = String.format("%02d", Arrays.copyOf(arrayOfObject3, arrayOfObject3.length));
			return hoursText + ":" + minutesText + ":" + secondsText;
		} else {
			long days = difference / 86400;
			return days + "天";
		}
	}
}
