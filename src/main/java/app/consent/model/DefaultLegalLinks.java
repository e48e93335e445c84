/*
 * A singleton set of legal links, with a fixed vendor name and fixed privacy policy and terms of
 * service URLs.
 */
package app.consent.model;

/**
 * Default legal links
 */
public final class DefaultLegalLinks extends LegalLinks {

    public static final DefaultLegalLinks INSTANCE = new DefaultLegalLinks();

    private DefaultLegalLinks() {
        super("Vendor",
                "https://vendor.example/privacy-policy/",
                "https://vendor.example/terms-of-service/",
                null
        );
    }
}
