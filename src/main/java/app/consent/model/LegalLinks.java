package app.consent.model;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ActionLambda;

/**
 * Legal links model
 */
public abstract class LegalLinks implements Serializable {

    public final String privacyPolicyUrl;
    public final String termsOfServiceUrl;
    /** What the consent dialogs' privacy policy and terms links run: the page opens over the app. */
    public final Function0<Unit> policyAction = new ActionLambda(0, this);
    public final Function0<Unit> termsAction = new ActionLambda(1, this);

    /**
     * Keeps only the privacy and terms URLs; the marker argument is ignored and may be null.
     */
    public LegalLinks(String companyName, String privacy, String terms, DefaultConstructorMarker defaultConstructorMarker) {
        this.privacyPolicyUrl = privacy;
        this.termsOfServiceUrl = terms;
    }
}
