/*
 * Predicate that passes a web-info state only when getWebInfoUpdated() equals TRUE; areEqual
 * compares null without throwing, so null and false are both rejected.
 */
package app.beltera;

import app.inapp.webinfo.GetWebInfoUpdatedState;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class TrueFilter implements Predicate {
    public static final TrueFilter instance = new TrueFilter();

    @Override
    public final boolean test(Object obj) {
        GetWebInfoUpdatedState getWebInfoUpdatedState = (GetWebInfoUpdatedState) obj;
        return Intrinsics.areEqual(getWebInfoUpdatedState.getWebInfoUpdated(), Boolean.TRUE);
    }
}
