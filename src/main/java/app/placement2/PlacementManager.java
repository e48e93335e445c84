package app.placement2;

import com.hyprmx.android.sdk.annotation.RetainMethodSignature;
import com.hyprmx.android.sdk.placement.Placement;

import java.util.Set;

import org.json.JSONException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The handler for all Placement events.
 */
public interface PlacementManager {
    /**
     * Annotated to keep the method signature as written; leave name and parameter types unchanged.
     */
    @RetainMethodSignature
    void onAdExpired(String placementName);

    @RetainMethodSignature
    void onAdCleared(String placementName);

    /**
     * Called when an ad was loaded for the placement
     *
     * @param placementName - String name of the placement being loaded
     */
    @RetainMethodSignature
    void onLoadAdSuccess(String placementName, boolean flag);

    /**
     * Called when loading an ad for the placement failed
     *
     * @param placementName - String name of the placement attempted to load
     * @param errStr        - String given when loading an ad fails
     */
    @RetainMethodSignature
    void onLoadAdFailure(String placementName, String errStr);

    /**
     * Gets placement
     *
     * @param placementName placement name
     * @return placement
     */
    Placement getPlacement(String placementName);

    /**
     * Gets placements
     */
    Set<PlacementImpl> getPlacements();

    /**
     * Answered by placement name alone; no Placement object is needed.
     */
    boolean hasAd(String placementName);

    void clearPlacement(String placementName);

    /**
     * Suspending call: it returns its result, or the suspension marker if the continuation resumes
     * later. Bad JSON surfaces as JSONException.
     */
    Object loadBidResponseAsync(String placementName, PlacementImpl.PlacementDelegate placementDelegate, Continuation<? super Unit> continuation) throws JSONException;
}
