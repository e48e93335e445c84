/*
 * Each consent type has a string value, an integer code and a dialogRequired flag, which is true
 * only for GDPR and CCPA. ConsentAcceptedEvent uses the value as a fallback event name, and
 * GdprSettingsStorage matches the stored code to pick the type.
 */
package app.consent.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Consent dialog types
 */
public enum ConsentType {

    UNDEFINED("undefined", -1, false),

    NONE("none", 0, false),

    GDPR("gdpr", 1, true),

    CCPA("ccpa", 2, true),
    ;

    public static final ConsentTypeCompanion Companion = new ConsentTypeCompanion(null);

    private final String value;

    /**
     * Codes must stay unique, because GdprSettingsStorage takes the first constant whose code
     * matches; a stored 0 decodes to NONE.
     */
    private final int code;

    private final boolean dialogRequired;

    private ConsentType(String value, int code, boolean dialogRequired) {
        this.value = value;
        this.code = code;
        this.dialogRequired = dialogRequired;
    }

    public final String getValue() {
        return this.value;
    }

    public final int getCode() {
        return this.code;
    }

    public final boolean getDialogRequired() {
        return this.dialogRequired;
    }

    public static final class ConsentTypeCompanion {
        private ConsentTypeCompanion() {
        }

        public ConsentTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
