/*
 * Holds the preview screen's wallpaper image, back icon and set button, each found by id under the
 * given root view.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import flc.ast.R;

public final class ActivityWallpaperPreviewBinding {
    public ImageView ivWallpaper;
    public ImageView ivBack;
    public Button btnSet;

    public static ActivityWallpaperPreviewBinding bind(View root) {
        ActivityWallpaperPreviewBinding binding = new ActivityWallpaperPreviewBinding();
        binding.ivWallpaper = root.findViewById(R.id.ivWallpaper);
        // The field names differ from the ids: ivBack is ivWallpaperPreviewBack and btnSet is
        // wallpaperPreviewSet.
        binding.ivBack = root.findViewById(R.id.ivWallpaperPreviewBack);
        binding.btnSet = root.findViewById(R.id.wallpaperPreviewSet);
        return binding;
    }
}
