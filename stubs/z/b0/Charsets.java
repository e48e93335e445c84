// Stands in for kotlin.text.Charsets under the package z.b0: the charset the files read (UTF_8, minified a).
package z.b0;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
