package stark.common.basic.utils;

import com.blankj.utilcode.util.PermissionUtils;

/** Stand-in for the app framework's permission helper, handing on to utilcodex's PermissionUtils. */
public final class StkPermissionHelper {
    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    public static void request(ACallback callback, String... permissions) {
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                callback.onDenied();
            }
        }).request();
    }
}
