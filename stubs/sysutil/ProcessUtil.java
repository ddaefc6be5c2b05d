package sysutil;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/** Plain stand-in for the ad SDK's process helper. */
public final class ProcessUtil {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }
}
