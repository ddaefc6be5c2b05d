/*
 * Previews the wallpaper held in the static sBean. initData loads its URL into the image view. The
 * set button downloads the same URL, and PreviewDownloadCallback then applies the file as the
 * wallpaper. sBean must be assigned before the activity starts, because both paths read it.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;

import flc.ast.R;
import flc.ast.databinding.ActivityWallpaperPreviewBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

public class WallpaperPreviewActivity extends BaseNoModelActivity<ActivityWallpaperPreviewBinding> {

    /**
     * Static field shared by every instance and set by the caller before launch, so the last
     * assignment wins.
     */
    public static StkResBean sBean;
    private final Downloader.ICallback mCallback = new PreviewDownloadCallback(this);

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(this);
        return R.layout.activity_wallpaper_preview;
    }

    @Override
    public void initData() {
        Glide.with(this).load(sBean.getUrl()).into(mDataBinding.ivWallpaper);
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.btnSet.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated clicks are dropped. The back view is handled here, and every other id
        // goes to the base class handler.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivWallpaperPreviewBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.wallpaperPreviewSet) {
            saveToPrivate();
        }
    }

    private void saveToPrivate() {
        // The dialog shown here is dismissed by PreviewDownloadCallback on both completion and
        // failure.
        showDialog(getString(2131755132));
        Downloader.newTask(this).url(sBean.getUrl()).start(mCallback);
    }
}
