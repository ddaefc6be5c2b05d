/*
 * Handles download events for the wallpaper preview screen. A failure dismisses the dialog and
 * toasts the failure cause. A completed download replaces the download dialog with a new progress
 * dialog and passes the downloaded Uri to a WallpaperSetTask run through RxUtil. Start and
 * progress events are ignored.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import startup.AppSingleton;
import stark.common.basic.utils.RxUtil;
import wallpaper.WallpaperSetTask;

public final class PreviewDownloadCallback implements Downloader.ICallback {
    public final WallpaperPreviewActivity activity;

    public PreviewDownloadCallback(WallpaperPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart(int id) {

    }

    @Override
    public final void onProgress(long soFar, long total, int id) {

    }

    @Override
    public final void onFail(FailCause failCause) {
        this.activity.dismissDialog();
        ToastUtils.showShort(failCause.toString());
    }

    @Override
    public final void onComplete(Uri uri) {
        this.activity.dismissDialog();

        activity.showDialog("设置壁纸中...");
        RxUtil.create(new WallpaperSetTask(uri, new AppSingleton(this, 22)));
    }
}
