/*
 * An event named "privacy_settings" with a single "source" parameter, which says where the
 * settings screen was opened from; for example, POPUP gives source=popup.
 */
package app.consent.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Event for logging open Privacy Settings screen
 */
public final class PrivacySettingsEvent implements AnalyticsEvent {

    private final String name;
    private final Map<String, String> params;

    public PrivacySettingsEvent(@NonNull EventLogger.EventSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.name = "privacy_settings";
        this.params = MapsKt.mapOf(
                TuplesKt.to("source", EventLogger.EventSource.Companion.toValue(source))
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
