/*
 * Reads consent settings from the private SharedPreferences file "GdprSettingsHolder". Advertising
 * and analytics default to enabled when nothing is stored, and the flow-completed flag defaults to
 * false. The consent type is decoded from a stored integer code. This class only reads values and
 * never writes them.
 */
package app.consent.storage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.consent.model.ConsentType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for GDPR settings
 */
public final class GdprSettingsStorage {

    public final SharedPreferences preferences;

    public GdprSettingsStorage(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        this.preferences = context.getSharedPreferences("GdprSettingsHolder", Context.MODE_PRIVATE);
    }

    // Advertising

    public boolean isAdvertisingEnabled() {
        return this.preferences.getBoolean("ADVERTISING_COLLECT_DATA_ENABLED_KEY", true);
    }

    // Analytics

    public boolean isAnalyticsEnabled() {
        return this.preferences.getBoolean("ANALYTICS_COLLECT_DATA_ENABLED_KEY", true);
    }

    // Other

    @NonNull
    public final ConsentType getConsentType() {
        // A missing key reads as 0, which is NONE's code, and a code that matches no constant also
        // falls back to NONE. For example, 2 gives CCPA, -1 gives UNDEFINED and 7 gives NONE.
        int code = preferences.getInt("CONSENT_TYPE_KEY", 0);
        ConsentType consentType = null;
        // Find the consent type stored by its code, NONE if unknown
        for (ConsentType type : ConsentType.values()) {
            if (type.getCode() == code) {
                consentType = type;
                break;
            }
        }
        return consentType != null ? consentType : ConsentType.NONE;
    }

    public final boolean isConsentFlowCompleted() {
        return this.preferences.getBoolean("WAS_CONSENT_FLOW_COMPLETED_KEY", false);
    }
}
