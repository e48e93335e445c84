/*
 * Wraps the ad manager's rewarded-video slot as an ad source that loads ads, reports readiness and
 * sends results to one outer listener. load() re-registers the inner listener with the manager,
 * resets the retry count, restarts the no-fill timer and requests a named ad. A load or an open
 * cancels the timer and notifies the outer listener. A failed load or show unregisters the inner
 * listener and either retries with a fresh timer or, once retries are used up, reports no-fill,
 * network error or video error.
 */
package app.ui.progress2;

import android.app.Activity;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.ads.AdListenerBroadcaster;
import app.ads.Advt;
import app.ads.AdvtError;
import app.ads.AdvtListener;
import app.ads.AdvtManager;
import app.ads.AdvtType;
import app.ads.PermissionGatedAd;
import app.unlock.model.AdSource;
import app.unlock.model.AdSourceListener;

public abstract class RewardedVideoSource
implements AdSource {
    /**
     * One inner listener reused across loads; listenRewardedState removes it from the manager
     * before adding it again.
     */
    public final RewardedAdListener adListener;
    /**
     * Held weakly so this source does not keep the Activity from being garbage collected.
     */
    public final WeakReference<Activity> activityRef;
    public final AdvtManager manager;
    /**
     * Reloads allowed after failures. With 2, the third failure in a row reports the error. The
     * check is equality against a count that starts at 0, so a negative value never matches and
     * failures keep retrying.
     */
    public final int maxRetries;
    /**
     * Read without a null check, so setListener must be called before load or before any ad event
     * or timer callback reaches this source.
     */
    public AdSourceListener listener;
    /**
     * No-fill timer shared by load, retries and the ad callbacks; load and processError cancel it
     * before scheduling a new one.
     */
    public final Scheduler timer;

    public RewardedVideoSource(Activity activity, AdvtManager advtManager, int n) {
        this.manager = advtManager;
        this.maxRetries = n;
        this.timer = new Scheduler();
        this.activityRef = new WeakReference<Activity>(activity);
        this.adListener = new RewardedAdListener();
    }

    public final AdSourceListener getListener() {
        return this.listener;
    }

    public final void listenRewardedState() {
        if (DebugFlags.enabled) {
            Log.i("ContentUnlocker : RewardedSource", "listen rewarded videos state");
        }
        this.manager.removeListener(this.adListener);
        AdvtManager advtManager = this.manager;
        RewardedAdListener rewardedAdListener = this.adListener;
        // Adds directly to the manager's broadcaster, which is the same list that onAdClosed and
        // processError remove this listener from.
        advtManager.listeners.addListener(rewardedAdListener);
    }

    public final void startNoFillTimer() {
        if (DebugFlags.enabled) {
            Log.i("ContentUnlocker : RewardedSource", "set timer for NO_FILL emitting");
        }
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                if (DebugFlags.enabled) {
                    Log.i("ContentUnlocker : RewardedSource", "emit NO_FILL cause loading timeout reached");
                }
                RewardedVideoSource.this.getListener().onNoFill();
            }
        };
        // Delay handed to Scheduler.scheduleAfter; if a load or open happens before it elapses,
        // the callback is canceled.
        float f2 = 20.0f;
        this.timer.scheduleAfter(runnable, f2);
    }

    /**
     * Ready only when the manager is initialized, may show rewarded videos and has one, and the
     * current one is permitted; a null current ad gives false.
     */
    @Override
    public boolean isReady() {
        AdvtManager advtManager = this.manager;
        boolean initialized = advtManager.initialized;
        boolean ready = false;
        if (initialized) {
            AdvtType advtType = AdvtType.REWARDED_VIDEO;
            if (advtManager.canShow(advtType) && advtManager.hasAdvts(advtType)) {
                // The current rewarded ad is cast to PermissionGatedAd without a check.
                PermissionGatedAd permissionGatedAd = (PermissionGatedAd) advtManager.getCurrentAdvt(advtType);
                if (permissionGatedAd != null && permissionGatedAd.isPermitted()) {
                    ready = true;
                }
            }
        }
        return ready;
    }

    @Override
    public void load(String loadingSource) {
        if (DebugFlags.enabled) {
            Log.i("ContentUnlocker : RewardedSource", "loadRewardedVideo");
        }
        if (DebugFlags.enabled) {
            Log.i("ContentUnlocker : RewardedSource", "clear previous NO_FILL timer");
        }
        // The listener is registered and the retry count reset before the request, so failures of
        // this request are counted from zero.
        this.listenRewardedState();
        this.adListener.retryCount = 0;
        // Any earlier timer is canceled before the new one is scheduled.
        this.timer.cancel();
        this.startNoFillTimer();
        // The first request uses requestNamedAdvt; retries in processError use requestAdvt with
        // the failed ad's loading source.
        this.manager.requestNamedAdvt(AdvtType.REWARDED_VIDEO, loadingSource, null);
    }

    @Override
    public void setListener(AdSourceListener listener) {
        if (DebugFlags.enabled) {
            Log.i("ContentUnlocker : RewardedSource", "setListener");
        }
        this.listener = listener;
    }

    /**
     * Receives events for every ad type but acts only on rewarded videos; for any other type it
     * returns before calling super.
     */
    public final class RewardedAdListener
    extends AdvtListener {
        /**
         * Reloads done since the last load(), which resets it; processError raises it on each
         * retry.
         */
        public int retryCount;

        @Override
        public void onAdClosed(Advt advt) {
            if (advt.advtType != AdvtType.REWARDED_VIDEO) {
                return;
            }
            super.onAdClosed(advt);
            if (DebugFlags.enabled) {
                Log.i("Ads", "onAdClosed");
            }
            // Closing unregisters this listener, so it gets no further events until
            // listenRewardedState runs again.
            AdListenerBroadcaster broadcaster = RewardedVideoSource.this.manager.listeners;
            broadcaster.listeners.remove(this);
        }

        @Override
        public void onAdFailedToLoad(Advt advt, AdvtError advtError) {
            if (advt.advtType != AdvtType.REWARDED_VIDEO) {
                return;
            }
            super.onAdFailedToLoad(advt, advtError);
            if (DebugFlags.enabled) {
                Log.i("Ads", "onAdFailedToLoad");
            }
            this.processError(advtError, advt.getLoadingSource());
        }

        @Override
        public void onAdFailedToShow(Advt advt, AdvtError advtError) {
            if (advt.advtType != AdvtType.REWARDED_VIDEO) {
                return;
            }
            super.onAdFailedToShow(advt, advtError);
            if (DebugFlags.enabled) {
                Log.i("Ads", "onAdFailedToShow");
            }
            this.processError(advtError, advt.getLoadingSource());
        }

        @Override
        public void onAdLoaded(Advt advt) {
            if (advt.advtType != AdvtType.REWARDED_VIDEO) {
                return;
            }
            super.onAdLoaded(advt);
            if (DebugFlags.enabled) {
                Log.i("Ads", "onLoaded");
            }
            // A loaded ad stops the no-fill timer before the outer listener hears onLoaded.
            RewardedVideoSource.this.timer.cancel();
            RewardedVideoSource.this.getListener().onLoaded();
        }

        @Override
        public void onAdOpened(Advt advt) {
            if (advt.advtType != AdvtType.REWARDED_VIDEO) {
                return;
            }
            super.onAdOpened(advt);
            if (DebugFlags.enabled) {
                Log.i("Ads", "onAdOpened");
            }
            RewardedVideoSource.this.timer.cancel();
            RewardedVideoSource.this.getListener().onVideoOpened();
        }

        // Reports the error once maxRetries reloads were used up, otherwise reloads the ad.
        public final void processError(AdvtError advtError, Advt.LoadingSource loadingSource) {
            String string2 = "process Error " + advtError;
            if (DebugFlags.enabled) {
                Log.i("Ads", string2);
            }
            // Unregisters first. The retry branch registers again through listenRewardedState; the
            // reporting branch leaves it unregistered.
            AdListenerBroadcaster broadcaster = RewardedVideoSource.this.manager.listeners;
            broadcaster.listeners.remove(this);
            int retries = this.retryCount;
            RewardedVideoSource source = RewardedVideoSource.this;
            if (retries == source.maxRetries) {
                source.timer.cancel();
                // Errors are matched by equality with the singletons: NoAdsError maps to no-fill,
                // NetworkError maps to network error, and any other error maps to video error.
                if (Objects.equals(advtError, AdvtError.NoAdsError.INSTANCE)) {
                    RewardedVideoSource.this.getListener().onNoFill();
                } else if (Objects.equals(advtError, AdvtError.NetworkError.INSTANCE)) {
                    RewardedVideoSource.this.getListener().onNetworkError();
                } else {
                    RewardedVideoSource.this.getListener().onVideoError();
                }
            } else {
                // For example, with maxRetries 1, the first failure moves retryCount from 0 to 1
                // and reloads. The next failure then matches and is reported.
                retries++;
                this.retryCount = retries;
                if (DebugFlags.enabled) {
                    Log.i("Ads", "reload ads");
                }
                RewardedVideoSource.this.listenRewardedState();
                RewardedVideoSource reloadingSource = RewardedVideoSource.this;
                reloadingSource.timer.cancel();
                reloadingSource.startNoFillTimer();
                reloadingSource.manager.requestAdvt(AdvtType.REWARDED_VIDEO, loadingSource, null);
            }
        }
    }

}
