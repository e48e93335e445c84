/*
 * Shows rewarded video ads through an AdvtManager and reports the reward as success to the source
 * listener. show registers a listener for one ad on the manager's broadcaster, then asks the
 * manager for a rewarded video if the activity is still present. When that ad opens, this source
 * becomes its reward callback, so onSuccess is sent by onRewardEarned and not by closing the ad.
 * The per-ad listener hands each event to the superclass handling and unregisters itself when the
 * ad closes or fails to load or show.
 */
package app.unlock.ads;

import android.app.Activity;
import android.util.Log;

import java.util.Objects;

import app.ads.AdListenerBroadcaster;
import app.ads.Advt;
import app.ads.AdvtError;
import app.ads.AdvtListener;
import app.ads.AdvtManager;
import app.ads.AdvtType;
import app.ads.rewarded.RewardCallback;
import app.ads.rewarded.RewardedAd;
import app.ui.progress2.DebugFlags;
import app.ui.progress2.RewardedVideoSource;

import z.v.c.k;

public final class RewardedAdSource extends RewardedVideoSource implements RewardCallback {
    public final AdvtManager adManager;

    // bit 4 of mask selects the default value 5 instead of i
    public RewardedAdSource(Activity activity, AdvtManager advtManager, int i, int mask) {
        // Example: a mask of 6 has that bit set and passes 5; a mask of 3 does not and passes i.
        super(activity, advtManager, (mask & 4) != 0 ? 5 : i);
        k.g(activity, "activity");
        k.g(advtManager, "advtManager");
        this.adManager = advtManager;
    }

    @Override // app.ads.rewarded.RewardCallback
    public void onRewardEarned() {
        // Reached through the rewardCallback that onAdOpened attaches to a RewardedAd.
        getListener().onSuccess();
    }

    @Override // app.ui.progress2.RewardedVideoSource
    public void show(String str) {
        k.g(str, "impressionSource");
        // Each call that requests an ad adds a fresh listener. It removes itself when the ad
        // closes or fails to load or show, so it covers one ad.
        AdvtListener advtListener = new AdvtListener() {

            @Override // app.ads.AdvtListener
            public void onAdClosed(Advt advt) {
                k.g(advt, "advt");
                // Removed from the broadcaster before the superclass handling runs.
                unregisterListener();
                super.onAdClosed(advt);
                k.g("AppLovinMaxRewardedSource", "tag");
                k.g("onAdClosed", "msg");
                if (DebugFlags.enabled) {
                    Log.i("AppLovinMaxRewardedSource", "onAdClosed");
                }
            }

            @Override // app.ads.AdvtListener
            public void onAdFailedToLoad(Advt advt, AdvtError advtError) {
                k.g(advt, "advt");
                k.g(advtError, "error");
                unregisterListener();
                super.onAdFailedToLoad(advt, advtError);
                String message = "onAdFailedToLoad " + advtError;
                k.g("AppLovinMaxRewardedSource", "tag");
                k.g(message, "msg");
                if (DebugFlags.enabled) {
                    Log.i("AppLovinMaxRewardedSource", message);
                }
            }

            @Override // app.ads.AdvtListener
            public void onAdFailedToShow(Advt advt, AdvtError advtError) {
                k.g(advt, "advt");
                k.g(advtError, "error");
                unregisterListener();
                super.onAdFailedToShow(advt, advtError);
                String message = "onAdFailedToShow " + advtError;
                k.g("AppLovinMaxRewardedSource", "tag");
                k.g(message, "msg");
                if (DebugFlags.enabled) {
                    Log.i("AppLovinMaxRewardedSource", message);
                }
            }

            @Override // app.ads.AdvtListener
            public void onAdOpened(Advt advt) {
                k.g(advt, "advt");
                super.onAdOpened(advt);
                // Only RewardedAd instances get the reward callback. The listener stays registered
                // after opening, so it still receives the close event.
                if (advt instanceof RewardedAd) {
                    ((RewardedAd) advt).rewardCallback = RewardedAdSource.this;
                }
            }

            public final void unregisterListener() {
                AdListenerBroadcaster broadcaster = RewardedAdSource.this.adManager.listeners;
                // Throws NullPointerException if the manager has no broadcaster.
                Objects.requireNonNull(broadcaster);
                broadcaster.listeners.remove(this);
            }
        };
        k.g("ContentUnlocker : RewardedSource", "tag");
        k.g("show rewarded video", "msg");
        if (DebugFlags.enabled) {
            Log.i("ContentUnlocker : RewardedSource", "show rewarded video");
        }
        listenRewardedState();
        Activity activity = activityRef.get();
        // If the activity is gone, the NO_FILL timer keeps running and no ad is requested.
        if (activity != null) {
            timer.cancel();
            // The retry count is reset to 0 only when an ad is actually requested.
            adListener.retryCount = 0;
            // Registered before showAdvt, so events raised during that call reach this listener.
            this.adManager.listeners.addListener(advtListener);
            manager.showAdvt(AdvtType.REWARDED_VIDEO, activity, str);
        }
    }
}
