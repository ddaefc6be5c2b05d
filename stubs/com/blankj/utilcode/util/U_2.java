package com.blankj.utilcode.util;

/** Stand-in for an obfuscated utilcodex facade: short toasts, handing on to ToastUtils. */
public final class U_2 {
    public static void a(int resId) {
        ToastUtils.showShort(resId);
    }

    public static void b(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
