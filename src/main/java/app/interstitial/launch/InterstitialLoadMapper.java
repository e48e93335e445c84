/*
 * Turns the interstitial-enabled flag into a Single that reports whether an interstitial is ready
 * for session start. When enabled, it runs the ad-loading emitter; when disabled, it gives false
 * at once.
 */
package app.interstitial.launch;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import z.v.c.k;

public final class InterstitialLoadMapper implements Function {
    public final ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects effects;

    public InterstitialLoadMapper(ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects effects) {
        this.effects = effects;
    }

    @Override
    public final Object apply(Object obj) {
        ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects effects = this.effects;
        Boolean enabled = (Boolean)obj;
        k.g(effects, "this$0");
        k.g(enabled, "it");
        Single result;
        if (enabled) {
            InterstitialSessionEmitter sessionEmitter = new InterstitialSessionEmitter(effects);
            // Any load error is replaced with false, so this Single never fails and a subscriber
            // sees only true or false. The emitter runs on each subscription, not when this mapper
            // is applied.
            result = new io.reactivex.internal.operators.single.SingleCreate<>(sessionEmitter).onErrorReturnItem(Boolean.FALSE);
        } else {
            result = Single.just(Boolean.FALSE);
        }

        return result;
    }
}
