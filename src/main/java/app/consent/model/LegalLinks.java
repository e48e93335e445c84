package app.consent.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Legal links model
 */
public abstract class LegalLinks implements Serializable {

    public final String privacyPolicyUrl;
    public final String termsOfServiceUrl;

    /**
     * Keeps only the privacy and terms URLs; the marker argument is ignored and may be null.
     */
    public LegalLinks(String companyName, String privacy, String terms, DefaultConstructorMarker defaultConstructorMarker) {
        this.privacyPolicyUrl = privacy;
        this.termsOfServiceUrl = terms;
    }
}
