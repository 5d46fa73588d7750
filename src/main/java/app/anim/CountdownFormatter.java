/*
 * Turns an end time in epoch seconds into a countdown label: fixed text once it has passed,
 * HH:mm:ss under a day, otherwise whole days followed by a unit suffix.
 */
package app.anim;

public final class CountdownFormatter {

	public static final String formatCountdown(long endTimestamp) {
		long currentTime = System.currentTimeMillis() / 1000;
		long difference = endTimestamp - currentTime;

		if (difference < 0) {
			return "已退股";
		} else if (difference < 86400) { // Less than one day
			// For example, 3725 s left gives 01:02:05, and exactly 0 s left gives 00:00:00.
			long hours = difference / 3600;
			long minutes = (difference / 60) % 60;
			long seconds = difference % 60;

			String hoursText = String.format("%02d", hours);
			String minutesText = String.format("%02d", minutes);
			String secondsText = String.format("%02d", seconds);
			return hoursText + ":" + minutesText + ":" + secondsText;
		} else {
			long days = difference / 86400;
			return days + "天";
		}
	}
}
