package com.blankj.utilcode.util;

import android.graphics.Bitmap;

import java.util.UUID;

/**
 * Stand-in for utilcodex's private members that the app reaches directly: DeviceUtils' device-id
 * cache and ImageUtils' empty-bitmap check.
 */
public final class UtilsInternals {
    /** The cached device id. */
    public static volatile String udid;

    /** Derives a device id from id (a random one when id is empty), caches it and stores it as KEY_UDID. */
    public static String saveUdid(String prefix, String id) {
        UUID uuid = id.isEmpty() ? UUID.randomUUID() : UUID.nameUUIDFromBytes(id.getBytes());
        udid = prefix + uuid.toString().replace("-", "");
        SPUtils.getInstance("Utils").put("KEY_UDID", udid);
        return udid;
    }

    public static boolean isEmptyBitmap(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }
}
