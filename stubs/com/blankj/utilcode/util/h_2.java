package com.blankj.utilcode.util;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

import java.util.UUID;

/** Stand-in for an obfuscated utilcodex facade: the device id, the Application and bitmaps. */
public final class h_2 {
    /** The cached device id. */
    public static volatile String a;

    public static Application o() {
        return Utils.getApp();
    }

    /** Derives a device id from id (a random one when id is empty), caches it and stores it as KEY_UDID. */
    public static String N(String prefix, String id) {
        UUID uuid = id.isEmpty() ? UUID.randomUUID() : UUID.nameUUIDFromBytes(id.getBytes());
        a = prefix + uuid.toString().replace("-", "");
        x_2.a("Utils").a.edit().putString("KEY_UDID", a).apply();
        return a;
    }

    public static boolean G(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    public static Bitmap R(View view) {
        return ImageUtils.view2Bitmap(view);
    }
}
