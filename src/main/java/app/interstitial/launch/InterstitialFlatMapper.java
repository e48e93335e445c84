/*
 * Chooses, from the interstitial-enabled flag, which Single decides whether to show the launch
 * interstitial. When enabled, the Single asks the launch-screen repository; when disabled, it
 * gives false at once.
 */
package app.interstitial.launch;

import io.reactivex.functions.Function;
import io.reactivex.Single;

import z.v.c.k;

public final class InterstitialFlatMapper implements Function {
    public final ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects effects;

    public InterstitialFlatMapper(ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects effects) {
        this.effects = effects;
    }

    @Override
    public final Object apply(Object obj) {
        ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects effects = this.effects;
        Boolean enabled = (Boolean)obj;
        k.g(effects, "this$0");
        k.g(enabled, "enabled");
        Single result;
        if (enabled) {
            // The repository is queried only when the Single is subscribed, not when this mapper
            // runs. Each subscription therefore asks again, and any exception thrown arrives as an
            // error signal.
            InterstitialSubscriber subscriber = new InterstitialSubscriber(effects);
            result = new io.reactivex.internal.operators.single.SingleCreate<>(subscriber);
        } else {
            // A disabled config skips the repository entirely.
            result = Single.just(Boolean.FALSE);
        }

        return result;
    }
}
