package app.model.platform;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONObject;

import ad.cache.MraidOfferAd;
import app.preload.PreloadedMraid;
import app.preload.PreloadedMraidStore;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Retrieve the parameters of the preloaded MRAID ads
 */
public final class PreloadedMraidParameters implements ParameterSource {

    // region Properties
    public final PreloadedMraidStore mraidController;

    /**
     * Create the parameters for the given store of preloaded MRAID ads
     */
    public PreloadedMraidParameters(@NotNull PreloadedMraidStore mraidController) {
        Intrinsics.checkNotNullParameter(mraidController, "mraidController");
        this.mraidController = mraidController;
    }

    // endregion

    // region ParameterSource overrides

    /**
     * The event data for this metadata.
     *
     * @return [JSONObject] A JSONObject listing the preloaded MRAID ads.
     */
    @Override
    public Object toJson(Continuation<? super JSONObject> continuation) {
        // Any failure, including the checked JSONException, is rethrown unchanged through
        // sneakyThrow.
        try {
            JSONObject result = new JSONObject();
            JSONArray adArray = new JSONArray();
            // With no preloaded ads the "preloaded_mraid_ads" key is absent, rather than holding
            // an empty array.
            if (!this.mraidController.mraidWebViews.isEmpty()) {
                for (PreloadedMraid preloadedAd : this.mraidController.mraidWebViews.values()) {
                    JSONObject jsonObject = new JSONObject();
                    MraidOfferAd offerAd = preloadedAd.getAd();
                    // Without an offer the value is null, and JSONObject.put then leaves ad_id
                    // out.
                    jsonObject.put("ad_id", offerAd == null ? null : offerAd.ad.getId());
                    // Gives whole seconds left, truncated toward zero and negative once expired.
                    // For example, 90500 ms left gives 90.
                    jsonObject.put("time_to_expiration", (int) ((preloadedAd.expirationTime - System.currentTimeMillis()) / 1000));
                    jsonObject.put("placement_id", preloadedAd.placementName);
                    adArray.put(jsonObject);
                }
                result.put("preloaded_mraid_ads", adArray);
            }
            return result;
        } catch(Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is erased at runtime, so the original throwable propagates without being
        // wrapped.
        throw (T) throwable;
    }

    //endregion
}
