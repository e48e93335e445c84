package app.interstitial.launch;

import x.a.d0.m;
import x.a.w_2;

import z.v.c.k;

public final class InterstitialFlatMapper implements m {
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
        w_2 result;
        // When the interstitial is disabled, the result is false and the repository is never
        // asked. When it is enabled, shouldShow is asked only through InterstitialSubscriber.
        if (enabled) {
            InterstitialSubscriber subscriber = new InterstitialSubscriber(effects);
            result = new x.a.e0.e.f.a_2<>(subscriber);
        } else {
            result = w_2.i(Boolean.FALSE);
        }

        return result;
    }
}
