package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/** Stand-in for the app framework's work folder: where the app keeps the pictures it makes. */
public final class WorkPathUtil {
    public static String getWorkPath() {
        return new File(Utils.getApp().getFilesDir(), "work").getPath();
    }

    /** A path for a new PNG in the work folder that no file holds yet. */
    public static String generatePngFilePath() {
        long time = System.currentTimeMillis();
        File file;
        do {
            file = new File(getWorkPath(), (time++) + ".png");
        } while (file.exists());
        return file.getPath();
    }
}
