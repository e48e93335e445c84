// Stand-in for the attribution service's revenue metadata of a web-to-app install (an ad service: not rebuilt, nothing is
// sent). It answers a request with the install's metadata, as JSON: the request's media source, campaign and store
// country, and the revenue per product that a test's own setRevenue call gave the media source (none else).
package revenuemeta;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RevenueMetadataService {
    private static final Map<String, Map<String, Float>> REVENUES = new ConcurrentHashMap<>();

    private RevenueMetadataService() {
    }

    /** For tests only: installs from this media source have earned revenue on the product. */
    public static void setRevenue(String mediaSource, String sku, float revenue) {
        REVENUES.computeIfAbsent(mediaSource, key -> new ConcurrentHashMap<>()).put(sku, revenue);
    }

    /** The metadata of one install. */
    public static String request(String token, String mediaSource, String campaign, String storeCountry) throws JSONException {
        JSONObject revenues = new JSONObject();
        Map<String, Float> known = REVENUES.get(mediaSource);
        if (known != null) {
            for (Map.Entry<String, Float> entry : known.entrySet()) {
                revenues.put(entry.getKey(), entry.getValue().doubleValue());
            }
        }
        return new JSONObject()
                .put("media_source", mediaSource)
                .put("campaign", campaign)
                .put("store_country", storeCountry)
                .put("revenues", revenues)
                .toString();
    }
}
