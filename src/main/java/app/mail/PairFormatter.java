/*
 * Shared function that formats a Pair as "key: value"; for example, ("PRO", "false") becomes "PRO:
 * false". A non-String first component makes the cast throw ClassCastException.
 */
package app.mail;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairFormatter extends Lambda implements Function1 {
    public static final PairFormatter INSTANCE = new PairFormatter();

    public PairFormatter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Pair pair = (Pair) o;
        Intrinsics.checkNotNullParameter(pair, "param");

        String key = (String) pair.component1();
        return key + ": " + pair.component2();
    }
}
