package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Stand-in for an obfuscated utilcodex facade: fragments, handing on to FragmentUtils. */
public final class k {
    public static void a(FragmentManager manager, Fragment fragment, int containerId) {
        FragmentUtils.add(manager, fragment, containerId);
    }
}
