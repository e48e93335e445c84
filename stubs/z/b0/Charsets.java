// Stands in for kotlin.text.Charsets under the package z.b0: the charset the files read (a = UTF_8).
package z.b0;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
