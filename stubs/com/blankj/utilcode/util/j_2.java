package com.blankj.utilcode.util;

import java.io.File;

/** Stand-in for an obfuscated utilcodex facade: files, handing on to FileUtils. */
public final class j_2 {
    public static File g(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static boolean c(File dir) {
        return FileUtils.createOrExistsDir(dir);
    }
}
