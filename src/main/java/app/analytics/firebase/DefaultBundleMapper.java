/*
 * Maps event parameters to a Bundle for Firebase. Null parameters give a null Bundle, the
 * "subs_monetization_value" event becomes a currency plus a numeric value, and every other event
 * has each entry copied as a string.
 */
package app.analytics.firebase;

import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultBundleMapper implements BundleMapper {
    @Override
    public Bundle toBundle(String event, Map<String, String> info) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (info == null) {
            return null;
        } else {
            // The hash comparison only speeds up the match; equals decides it.
            if (event.hashCode() == 1059305095 && event.equals("subs_monetization_value")) {
                Bundle bundle = new Bundle();
                String eventValue = info.get("af_revenue");
                // Stays 0.0 when "af_revenue" is missing or the conversion call returns null.
                double value = 0.0D;
                if (eventValue != null) {
                    Double parsed = x.a.b0.b.a_2.m2(eventValue);
                    if (parsed != null) {
                        value = parsed;
                    }
                }

                // The currency is fixed, whatever the info map contains.
                String currency = "USD";
                bundle.putString("currency", currency);
                bundle.putDouble("value", value);
                return bundle;
            } else {
                Bundle bundle = new Bundle();
                for (Map.Entry<String, String> entry : info.entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }

                return bundle;
            }
        }
    }
}
