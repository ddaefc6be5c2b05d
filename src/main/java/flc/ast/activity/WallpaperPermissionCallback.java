/*
 * Forwards a granted permission to WallpaperActivity.handleGranted for the activity passed in.
 * onGranted is the only method overridden.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class WallpaperPermissionCallback extends StkPermissionHelper.ACallback {
    public final WallpaperActivity activity;

    public WallpaperPermissionCallback(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        WallpaperActivity.handleGranted(this.activity);
    }
}
