package stark.common.basic.utils;

import com.blankj.utilcode.util.TimeUtils;

/** Stand-in for the app framework's time helper, handing on to utilcodex. */
public final class TimeUtil {
    public static String timeByPattern(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }
}
