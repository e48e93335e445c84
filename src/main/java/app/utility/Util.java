package app.utility;

import java.io.File;
import java.io.IOException;

/** File helpers of the ad SDK's disk cache. */
public final class Util {
    private Util() {
    }

    /** Deletes the contents of dir, sub-folders included, and leaves dir itself. */
    public static void deleteContents(File dir) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) throw new IOException("not a readable directory: " + dir);
        for (File file : files) {
            if (file.isDirectory()) deleteContents(file);
            if (!file.delete()) throw new IOException("failed to delete file: " + file);
        }
    }
}
