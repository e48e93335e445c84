/*
 * A static lookup from two-letter uppercase country codes to dialog configs. There are 32 entries:
 * 31 GDPR entries with ages from 13 to 16, and "US" mapped to CCPA with age 0. A code not in the
 * table gets null from get. Lookups are case-sensitive, so "de" misses while "DE" finds its entry.
 */
package app.consent.model;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Country dialog rules
 */
public final class CountryConsentRules {

    /**
     * The rules field is static, so it can be read without this instance.
     */
    public static final CountryConsentRules INSTANCE = new CountryConsentRules();

    /**
     * Example: rules.get("FR") gives GDPR with age 15, rules.get("US") gives CCPA with age 0, and
     * rules.get("CA") gives null. Kotlin mapOf keeps the order in which entries are listed.
     */
    public static final Map<String, ConsentDialogConfig> rules = MapsKt.mapOf(
            TuplesKt.to("AT", new ConsentDialogConfig(ConsentType.GDPR, 14)),
            TuplesKt.to("BE", new ConsentDialogConfig(ConsentType.GDPR, 13)),
            TuplesKt.to("BG", new ConsentDialogConfig(ConsentType.GDPR, 14)),
            TuplesKt.to("HR", new ConsentDialogConfig(ConsentType.GDPR, 16)),
            TuplesKt.to("CY", new ConsentDialogConfig(ConsentType.GDPR, 14)),
            TuplesKt.to("CZ", new ConsentDialogConfig(ConsentType.GDPR, 15)),
            TuplesKt.to("DK", new ConsentDialogConfig(ConsentType.GDPR, 13)),
            TuplesKt.to("EE", new ConsentDialogConfig(ConsentType.GDPR, 13)),
            TuplesKt.to("FR", new ConsentDialogConfig(ConsentType.GDPR, 15)),
            TuplesKt.to("DE", new ConsentDialogConfig(ConsentType.GDPR, 16)),
            TuplesKt.to("GR", new ConsentDialogConfig(ConsentType.GDPR, 15)),
            TuplesKt.to("HU", new ConsentDialogConfig(ConsentType.GDPR, 16)),
            TuplesKt.to("IS", new ConsentDialogConfig(ConsentType.GDPR, 13)),
            TuplesKt.to("IE", new ConsentDialogConfig(ConsentType.GDPR, 16)),
            TuplesKt.to("IT", new ConsentDialogConfig(ConsentType.GDPR, 14)),
            TuplesKt.to("LV", new ConsentDialogConfig(ConsentType.GDPR, 13)),
            TuplesKt.to("LI", new ConsentDialogConfig(ConsentType.GDPR, 16)),
            TuplesKt.to("LT", new ConsentDialogConfig(ConsentType.GDPR, 16)),
            TuplesKt.to("LU", new ConsentDialogConfig(ConsentType.GDPR, 16)),
            TuplesKt.to("MT", new ConsentDialogConfig(ConsentType.GDPR, 16)),
            TuplesKt.to("NO", new ConsentDialogConfig(ConsentType.GDPR, 13)),
            TuplesKt.to("PL", new ConsentDialogConfig(ConsentType.GDPR, 13)),
            TuplesKt.to("PT", new ConsentDialogConfig(ConsentType.GDPR, 13)),
            TuplesKt.to("RO", new ConsentDialogConfig(ConsentType.GDPR, 16)),
            TuplesKt.to("SK", new ConsentDialogConfig(ConsentType.GDPR, 16)),
            TuplesKt.to("SI", new ConsentDialogConfig(ConsentType.GDPR, 15)),
            TuplesKt.to("ES", new ConsentDialogConfig(ConsentType.GDPR, 13)),
            TuplesKt.to("SE", new ConsentDialogConfig(ConsentType.GDPR, 13)),
            TuplesKt.to("CH", new ConsentDialogConfig(ConsentType.GDPR, 16)),
            TuplesKt.to("NL", new ConsentDialogConfig(ConsentType.GDPR, 16)),
            TuplesKt.to("GB", new ConsentDialogConfig(ConsentType.GDPR, 13)),
            TuplesKt.to("US", new ConsentDialogConfig(ConsentType.CCPA, 0))
    );

    /**
     * Private, so the only instance is INSTANCE.
     */
    private CountryConsentRules() {
    }
}
