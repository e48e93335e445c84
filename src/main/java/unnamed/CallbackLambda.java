/*
 * Zero-argument Kotlin function that opens the privacy policy or the terms of service through
 * ConsentManager for the LegalLinks held in $legalLnks$1.
 */
package unnamed;

import app.consent.model.LegalLinks;
import app.sdk.consent.ui.screen.controller.ConsentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackLambda extends Lambda implements Function0
{
    public final Object $legalLnks$1;
    public final int $id;
    
    @Override
    public final Object invoke() {
        // Id 0 opens the privacy policy and id 1 the terms of service, each returning Unit. Any
        // other id throws a NullPointerException through throw null, and the stored value must be
        // a LegalLinks or the cast fails.
        switch ($id) {
            default: {
                throw null;
            }
            case 1: {
                ConsentManager.openTermsOfService((LegalLinks) this.$legalLnks$1);
                return Unit.INSTANCE;
            }
            case 0: {
                ConsentManager.openPrivacyPolicy((LegalLinks) this.$legalLnks$1);
                return Unit.INSTANCE;
            }
        }
    }
    
    public CallbackLambda(final int $id, final Object $legalLnks$1) {
        super(0);
        this.$id = $id;
        this.$legalLnks$1 = $legalLnks$1;
    }
}
