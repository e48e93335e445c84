/*
 * On each subscription, makes sure an interstitial is loaded for the session-start placement. If
 * one is already loaded, it succeeds with true at once; otherwise it starts a load and leaves the
 * outcome to the listener, which holds the emitter.
 */
package app.interstitial.launch;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import z.v.c.k;

public final class InterstitialSessionEmitter implements SingleOnSubscribe {
    public final ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects effects;

    public InterstitialSessionEmitter(ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects effects) {
        this.effects = effects;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects effects = this.effects;
        k.g(effects, "this$0");
        k.g(emitter, "emitter");
        InterstitialAdListener listener = new InterstitialAdListener(emitter, effects);
        if (!effects.interstitialAdManager.isAdLoaded()) {
            // On this path nothing is emitted here, so the Single stays pending until the listener
            // signals through the emitter.
            effects.interstitialAdManager.loadAd("inter_session_start", listener);
        } else {
            // The ad is already loaded, so no second load starts and the result is true.
            Boolean loaded = Boolean.TRUE;
            ((io.reactivex.SingleEmitter)emitter).onSuccess(loaded);
        }

    }
}
