// Stands in for kotlin.text.StringsKt under the package z.b0: the called member (minified name), handed on to the real class.
package z.b0;

public final class StringsKt {
    private StringsKt() {
    }

    public static boolean J(String string, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(string, prefix, ignoreCase);
    }
}
