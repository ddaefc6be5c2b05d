/*
 * Reports how a wallpaper download in WallpaperActivity ended. Completion and failure both dismiss
 * the progress dialog first. Completion then shows a resource text, and failure shows the
 * FailCause's string. Start and progress callbacks do nothing.
 */
package flc.ast.activity;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

public final class WallpaperDownloadCallback implements Downloader.ICallback {
    public final WallpaperActivity activity;

    public WallpaperDownloadCallback(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart(int id) {
    }

    @Override
    public final void onProgress(long soFar, long total, int id) {
    }

    @Override
    public final void onComplete(Uri uri) {
        this.activity.dismissDialog();
        ToastUtils.showShort(this.activity.getText(2131755638));
    }

    @Override
    public final void onFail(FailCause failCause) {
        this.activity.dismissDialog();
        ToastUtils.showShort(failCause.toString());
    }
}
