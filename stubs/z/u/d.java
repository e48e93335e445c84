// Stands in for kotlin.io.FilesKt under its minified name z.u.d: the called members, handed on to the real class.
package z.u;

import java.io.File;

import kotlin.io.FilesKt;

public final class d {
    private d() {
    }

    public static boolean a(File file) {
        return FilesKt.deleteRecursively(file);
    }

    public static String b(File file) {
        return FilesKt.getExtension(file);
    }

    public static String c(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }

    public static void e(File file, byte[] array) {
        FilesKt.writeBytes(file, array);
    }
}
