package android.app.wallpaper;

/** Named by Robolectric's wallpaper shadow but absent from android-all 15; empty so that it loads. */
public class WallpaperDescription {
}
