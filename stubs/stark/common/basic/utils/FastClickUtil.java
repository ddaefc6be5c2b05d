package stark.common.basic.utils;

import android.os.SystemClock;

/** Stand-in for the app framework's tap filter: a tap within 500 ms of the last accepted one is fast. */
public final class FastClickUtil {
    private static final long WINDOW = 500;
    private static long sLastClickTime = -WINDOW;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < WINDOW) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
