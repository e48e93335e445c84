/*
 * Builds an "accepted" analytics event whose name comes from the consent type. Its parameters hold
 * the acceptance time and the given aaid, and the timestamp is fixed once, when the object is
 * built.
 */
package app.consent.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import app.consent.model.ConsentType;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentAcceptedEvent implements AnalyticsEvent {

    private final String name;
    private final Map<String, String> params;

    public ConsentAcceptedEvent(@NonNull ConsentType type, @NonNull String aaid) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(aaid, "aaid");
        this.name = getNameForConsentType(type);
        // Locale.UK keeps the formatted digits in a fixed form whatever the device locale is; the
        // pattern letter Z appends the default time zone's offset in a form like +0100, directly
        // after the seconds.
        this.params = MapsKt.mapOf(
                TuplesKt.to("date_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.UK).format(new Date())),
                TuplesKt.to("aaid", aaid)
        );
    }

    /**
     * GDPR and CCPA map to fixed names; any other type falls back to its stored value, so NONE
     * gives "none" and UNDEFINED gives "undefined".
     */
    private String getNameForConsentType(ConsentType consentType) {
        switch (consentType) {
            case GDPR:
                return "gdpr_accepted";
            case CCPA:
                return "ccpa_accepted";
            default:
                return consentType.getValue();
        }
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }

    @Nullable
    @Override
    public Map<String, String> getParams() {
        return params;
    }
}
