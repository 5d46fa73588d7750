// Stand-in for AndroidAutoSize (me.jessyan:autosize): the library's debug-log flag, always off.
package me.jessyan.autosize.utils;

public final class LogUtils {
    private LogUtils() {
    }

    public static boolean isDebug() {
        return false;
    }
}
