package stark.common.basic.utils;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

/** Stand-in for the app framework's status bar helper, handing on to utilcodex. */
public final class StatusBarUtils {
    public static void setStatusBarTranslate(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }
}
