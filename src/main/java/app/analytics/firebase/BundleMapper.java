/*
 * Converts an event name and its string parameters into an Android Bundle.
 */
package app.analytics.firebase;

import android.os.Bundle;

import java.util.Map;

public interface BundleMapper {
    Bundle toBundle(String event, Map<String, String> info);
}
