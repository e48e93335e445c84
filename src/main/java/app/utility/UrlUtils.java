/*
 * Validates URL strings read from JSON and falls back to a default when the key is absent, the
 * value is null or empty, or the text fails URL or URI parsing.
 */
package app.utility;

import com.hyprmx.android.sdk.utility.HyprMXLog;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.ClientErrorController;
import analytics.ClientErrorController2;
import app.ads3.NotificationUtilsKt;

public final class UrlUtils {
    /**
     * The purpose of this is: given a string that _should_ represent a URL, but may not ... we want to do one of two things.
     * Return the same string untouched if it is a proper URL. Or return a default one.
     */
    public static final String getUrlOrDefault(JSONObject json, String key, String defaultUrl, boolean containsValidProperties, ClientErrorController2 clientErrorController) {
        try {
            // The org.json get method throws when the key has no mapping, so an absent key returns
            // the default with no log or report.
            json.get(key);
        } catch (JSONException unused) {
            return defaultUrl;
        }
        String stringOrNull = NotificationUtilsKt.getStringOrNull(json, key);

        if (stringOrNull == null || stringOrNull.length() == 0) {
            HyprMXLog.d("URL for " + key + " is null or empty");
            return defaultUrl;
        }
        URL url = null;
        try {
            // new URL needs a known protocol: "example.com" throws MalformedURLException, an
            // IOException subtype, and the default is returned.
            url = new URL(stringOrNull);
        } catch (IOException e) {
            // Errors are logged and reported only when containsValidProperties is true; otherwise
            // the fallback happens silently.
            if (containsValidProperties) {
                String finalString = "URL for " + key + " is invalid";
                HyprMXLog.e(finalString);
                ErrorType errorType = ErrorType.HYPRErrorTypeJSONParsingFailure;
                ((ClientErrorController) clientErrorController).sendClientError(errorType, finalString, 3);
            }
            return defaultUrl;
        }
        if (url != null) {
            try {
                url.toURI();
            } catch (URISyntaxException unused) {
                if (containsValidProperties) {
                    String str = "URL for " + key + " contains invalid characters";
                    HyprMXLog.e(str);
                    ErrorType errorType2 = ErrorType.HYPRErrorTypeJSONParsingFailure;
                    ((ClientErrorController) clientErrorController).sendClientError(errorType2, str, 3);
                }
                return defaultUrl;
            }
        }
        // The original string is returned unchanged, not a normalized form of it.
        return stringOrNull;
    }
}
