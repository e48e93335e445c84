/*
 * Narrows each Intent2 to Intent2.Selected with a plain cast, so it must only see values that
 * passed a Selected-only filter; any other value throws ClassCastException.
 */
package academy.selectedtopic;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class PracticeStateCaster implements Function {
    public static final PracticeStateCaster INSTANCE = new PracticeStateCaster();

    @Override
    public final Object apply(Object obj) {
        Intent2 intent2 = (Intent2) obj;
        Intrinsics.checkNotNullParameter(intent2, "it");
        return (Intent2.Selected) intent2;
    }
}
