// Stands in for the Kotlin text facade kotlin.text.StringsKt under its minified name z.b0.a (a_2): the called members, handed on to the real class; an int mask is Kotlin's default-argument mask.
package z.b0;

import kotlin.text.StringsKt;

public final class a_2 {
    private a_2() {
    }

    public static boolean M(String string, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(string, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static String T(String string, String delimiter, String missingDelimiterValue, int mask) {
        return StringsKt.substringAfterLast(string, delimiter, (mask & 2) != 0 ? string : missingDelimiterValue);
    }

    public static String Y(String string, String delimiter, String missingDelimiterValue, int mask) {
        return StringsKt.substringBefore(string, delimiter, (mask & 2) != 0 ? string : missingDelimiterValue);
    }

    public static Integer Z(String string) {
        return StringsKt.toIntOrNull(string);
    }

    public static String d0(String string) {
        return StringsKt.trimIndent(string);
    }

    public static boolean e(String string, String suffix, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(string, suffix, (mask & 2) == 0 && ignoreCase);
    }

    public static int p(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean r(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
