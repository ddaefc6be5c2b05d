package wallpaper;

import android.app.WallpaperManager;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.io.InputStream;

import startup.AppSingleton;
import stark.common.basic.utils.RxUtil;

/**
 * Applies the image at the Uri as the device wallpaper off the main thread, then hands whether it
 * was set to the callback.
 */
public final class WallpaperSetTask implements RxUtil.Callback<Boolean> {
    public final Uri uri;
    public final AppSingleton callback;

    public WallpaperSetTask(Uri uri, AppSingleton callback) {
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri)) {
            WallpaperManager.getInstance(Utils.getApp()).setStream(in);
            emitter.onNext(true);
        } catch (IOException | RuntimeException e) {
            emitter.onNext(false);
        }
    }

    @Override
    public void accept(Boolean set) {
        callback.accept(set);
    }
}
