package startup;

import android.content.Context;

import crashsdk.SdkEnv;

/** Plain stand-in for the ad SDK's main-process set-up: hands the context to SdkEnv. */
public class MainProcessInit implements Runnable {
    public Context context;

    @Override
    public void run() {
        SdkEnv.context = context;
    }
}
