/*
 * Wallpaper screen. It loads the static sBean's URL into the image with Glide. Each download tap
 * asks for storage permission through WallpaperPermissionCallback. handleGranted shows a progress
 * dialog and starts a Downloader task for that URL with WallpaperDownloadCallback.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityWallpaperBinding;

import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResBean;

/**
 * Shows one wallpaper; the download button saves it once storage permission is granted.
 */
public class WallpaperActivity extends BaseAc<ActivityWallpaperBinding> {

    /**
     * Must be set before this activity starts.
     */
    public static StkResBean sBean;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper;
    }

    @Override
    public void initView() {
        mDataBinding.btnDownload.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // sBean is read here and again in handleGranted, so a null sBean fails as soon as the
        // screen opens.
        Glide.with(this).load(sBean.getUrl()).into(mDataBinding.ivWallpaper);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btnDownload) {
            StkPermissionHelper.request(new WallpaperPermissionCallback(this), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Static and package-visible, with the activity passed in, so code in this package can call
     * it.
     */
    static void handleGranted(WallpaperActivity activity) {
        activity.showDialog(activity.getString(2131755132));
        // The URL is read from sBean when this runs, so a bean swapped between taps is the one
        // that gets downloaded.
        Downloader.newTask(activity).url(sBean.getUrl()).start(new WallpaperDownloadCallback(activity));
    }
}
