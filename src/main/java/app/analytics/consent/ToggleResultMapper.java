/*
 * Passes each emitted Boolean consent flag to the reducer's analyst as the new privacy consent
 * status, then returns Unit, so the flag itself does not travel any further down the stream.
 */
package app.analytics.consent;

import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleResultMapper implements Function {
    public final PrivacyConsentStore.ConsentReducer reducer;

    public ToggleResultMapper(PrivacyConsentStore.ConsentReducer consentReducer) {
        this.reducer = consentReducer;
    }

    @Override
    public final Object apply(Object obj) {
        PrivacyConsentStore.ConsentReducer consentReducer = this.reducer;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(consentReducer, "this$0");
        Intrinsics.checkNotNullParameter(bool, "it");
        consentReducer.analyst.updatePrivacyConsentStatus(bool);
        return Unit.INSTANCE;
    }
}
