/*
 * Zero-argument Kotlin function that opens one of two legal documents through ConsentManager,
 * using the LegalLinks held in $legalLnks.
 */
package unnamed;

import app.consent.model.LegalLinks;
import app.sdk.consent.ui.screen.controller.ConsentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function0
{
    public final int $id$1;
    public final Object $legalLnks;
    
    public ActionLambda(final int $id, final Object $legalLnks) {
        super(0);
        $id$1 = $id;
        this.$legalLnks = $legalLnks;
    }
    
    @Override
    public final Object invoke() {
        // The id fixed at construction selects the document: 0 opens the privacy policy and 1 the
        // terms of service. Any other id throws a NullPointerException through throw null, and a
        // non-LegalLinks value fails the cast.
        switch ($id$1) {
            default: {
                throw null;
            }
            case 1: {
                ConsentManager.openTermsOfService((LegalLinks) this.$legalLnks);
                return Unit.INSTANCE;
            }
            case 0: {
                ConsentManager.openPrivacyPolicy((LegalLinks) this.$legalLnks);
                return Unit.INSTANCE;
            }
        }
    }
}
