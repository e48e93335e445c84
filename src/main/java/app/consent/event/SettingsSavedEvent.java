/*
 * Records the consent choices saved in a GDPR or CCPA dialog. The event name comes from the dialog
 * type, and the parameters give the source (popup or settings) and the advertising and analytics
 * choices as "on" or "off".
 */
package app.consent.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import app.consent.model.ConsentType;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Event for logging consent settings saved
 */
public final class SettingsSavedEvent implements AnalyticsEvent {

    private final String name;
    private final Map<String, String> params;

    public SettingsSavedEvent(@NonNull ConsentType dialogType,
                              boolean isPopup,
                              boolean advertising,
                              boolean analytics) {
        Intrinsics.checkNotNullParameter(dialogType, "dialogType");

        // Only GDPR and CCPA are accepted. UNDEFINED or NONE throws IllegalStateException with the
        // text from WrongDialogTypeMessage, so callers must check the type before building this
        // event.
        switch (dialogType) {
            case GDPR:
                this.name = "gdpr_settings_saved";
                break;
            case CCPA:
                this.name = "ccpa_settings_saved";
                break;
            default:
                throw new IllegalStateException(new WrongDialogTypeMessage(dialogType).invoke().toString());
        }
        // Example: GDPR, isPopup=true, advertising=false and analytics=true give the name
        // "gdpr_settings_saved" and the parameters source=popup, advertising=off, analytics=on.
        this.params = MapsKt.mapOf(
                TuplesKt.to(
                        "source",
                        isPopup ?
                                EventLogger.EventSource.Companion.toValue(EventLogger.EventSource.POPUP) :
                                EventLogger.EventSource.Companion.toValue(EventLogger.EventSource.SETTINGS)
                ),
                TuplesKt.to(
                        "advertising",
                        advertising ? "on" : "off"
                ),
                TuplesKt.to(
                        "analytics",
                        analytics ? "on" : "off"
                )
        );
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
