/*
 * Turns the graffiti drawing into a PNG file and closes the activity once the file is written.
 * doBackground emits a bitmap of the graffiti view through the emitter, and accept receives it as
 * an Object and casts it back to Bitmap. accept dismisses the progress dialog first, then tries to
 * write the file. Any failure along the way leaves saved false, shows a short toast and keeps the
 * activity open.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsInternals;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public final class GraffitiSaveCallback implements RxUtil.Callback {
    public final GraffitiActivity activity;

    public GraffitiSaveCallback(GraffitiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        activity.dismissDialog();
        // A null bitmap or a failed write shows a message and keeps the activity open.
        if (bitmap != null) {
            boolean saved = false;
            // A fresh PNG path is generated for each save, so the delete below runs only when that
            // path already holds a file.
            File file = FileUtils.getFileByPath(WorkPathUtil.generatePngFilePath());
            if (UtilsInternals.isEmptyBitmap(bitmap)) {
                Log.e("ImageUtils", "bitmap is empty.");
            } else if (bitmap.isRecycled()) {
                Log.e("ImageUtils", "bitmap is recycled.");
            } else {
                boolean created;
                // The short-circuit order matters: delete is tried only for an existing file, and
                // the parent directory is created only after the path resolved and was cleared.
                if (file != null && (!file.exists() || file.delete())
                        && FileUtils.createOrExistsDir(file.getParentFile())) {
                    try {
                        created = file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        created = false;
                    }
                } else {
                    created = false;
                }
                if (!created) {
                    Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
                } else {
                    OutputStream stream = null;
                    try {
                        stream = new BufferedOutputStream(new FileOutputStream(file));
                        // compress returns false if encoding fails, and that becomes the saved
                        // flag; the quality value 100 has no effect on lossless PNG.
                        saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException e) {
                                // A failed close overrides a successful compress, because buffered
                                // bytes may never have reached the file.
                                saved = false;
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            if (saved) {
                activity.finish();
            } else {
                ToastUtils.showShort(R.string.save_failed);
            }
            return;
        }
        // Reached only for a null bitmap, and it shows a different message resource than a failed
        // write does.
        ToastUtils.showShort(2131755635);
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // Draws what graffitiView currently shows into a bitmap, so strokes added after this call
        // are not saved.
        observableEmitter.onNext(ImageUtils.view2Bitmap(activity.mDataBinding.graffitiView));
    }
}
