package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for an obfuscated utilcodex facade: one SharedPreferences file, in field a. */
public final class x_2 {
    public final SharedPreferences a;

    private x_2(String name) {
        a = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static x_2 a(String name) {
        return new x_2(name);
    }
}
