/*
 * Treats each incoming Unit only as a trigger. For each item, the reducer's opener opens the
 * contact page, and Unit is returned so the stream still has a value to pass on.
 */
package app.consent.support;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClearCacheMapper implements Function {
    public final SupportPresenter.ContactSupportReducer reducer;

    public ClearCacheMapper(SupportPresenter.ContactSupportReducer contactSupportReducer) {
        this.reducer = contactSupportReducer;
    }

    @Override
    public final Object apply(Object obj) {
        SupportPresenter.ContactSupportReducer contactSupportReducer = this.reducer;
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(contactSupportReducer, "this$0");
        Intrinsics.checkNotNullParameter(unit, "it");
        contactSupportReducer.contactSupportOpener.openContactPage();
        return Unit.INSTANCE;
    }
}
