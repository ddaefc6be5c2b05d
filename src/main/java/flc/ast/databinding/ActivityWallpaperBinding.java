/*
 * Holds the wallpaper screen's image and download button, each found by its id under the given
 * root view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import flc.ast.R;

public final class ActivityWallpaperBinding {
    public ImageView ivWallpaper;
    public Button btnDownload;

    public static ActivityWallpaperBinding bind(View root) {
        ActivityWallpaperBinding binding = new ActivityWallpaperBinding();
        binding.ivWallpaper = root.findViewById(R.id.ivWallpaper);
        binding.btnDownload = root.findViewById(R.id.btnDownload);
        return binding;
    }
}
