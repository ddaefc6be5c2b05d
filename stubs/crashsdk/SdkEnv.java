package crashsdk;

import android.content.Context;

/** Plain stand-in for the ad SDK's crash environment: its context and config. */
public final class SdkEnv {
    public static Context context;
    public static final Config config = new Config();

    public static final class Config {
        public Object settings;
    }
}
