/*
 * A concrete interstitial ad that wraps a presenter and shows it in a separate activity. The
 * constructor rejects any null argument and registers a TTL handler with the presenter's
 * interactor, so expiry is tied to this ad and its listener. The metadata getters read straight
 * through to the presenter. Showing first stores the presenter in the shared PresenterRegistry
 * under this ad's UUID, then starts the activity with that UUID. If the presenter is no longer
 * valid, the listener gets CREATIVE_RESOURCE_EXPIRED instead and no activity starts.
 */
package app.interstitial;

import android.app.Activity;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialAdActivity;
import com.smaato.sdk.interstitial.InterstitialError;

import java.util.UUID;

public final class InterstitialAdImpl extends InterstitialAd {

    public final UUID adId;

    public final String adPlacement;

    public final InterstitialAdPresenter presenter;

    public final PresenterRegistry presenterRegistry;

    public final EventListener eventListener;

    public final AdInteractor.TtlListener ttlListener;

    public InterstitialAdImpl(UUID adId, String adPlacement, InterstitialAdPresenter presenter, PresenterRegistry registry, EventListener listener) {
        this.adId = (UUID) Objects.requireNonNull(adId);
        this.adPlacement = (String) Objects.requireNonNull(adPlacement);
        this.presenter = (InterstitialAdPresenter) Objects.requireNonNull(presenter);
        this.presenterRegistry = (PresenterRegistry) Objects.requireNonNull(registry);
        this.eventListener = (EventListener) Objects.requireNonNull(listener);
        this.ttlListener = new TtlExpiredHandler(this, listener);
        this.presenter.getAdInteractor().addTtlListener(this.ttlListener);
    }

    /**
     * Availability is delegated entirely to the presenter's validity, and the same check gates
     * showAdInternal.
     */
    public final boolean isAvailableForPresentation() {
        return this.presenter.isValid();
    }

    public final String getAdSpaceId() {
        return this.presenter.getAdSpaceId();
    }

    public final String getSessionId() {
        return this.presenter.getSessionId();
    }

    public final String getCreativeId() {
        return this.presenter.getCreativeId();
    }

    public final void showAdInternal(Activity activity, boolean allowBackButton) {
        if (this.presenter.isValid()) {
            // register the presenter on the UI thread so the activity can look it up by id
            Threads.runOnUiBlocking(new PresenterPutSupplier(this.presenterRegistry, this.adId, this.presenter));
            // This runs only after the blocking put has returned, so the presenter is already in
            // the map when the intent goes out. The intent carries the id, the placement, the
            // inherited backgroundColor and the back-button flag.
            Intents.startIntent(activity, InterstitialAdActivity.createIntent(activity, this.adId, this.adPlacement, this.backgroundColor, allowBackButton));
            return;
        }
        this.eventListener.onAdError(this, InterstitialError.CREATIVE_RESOURCE_EXPIRED);
    }
}
