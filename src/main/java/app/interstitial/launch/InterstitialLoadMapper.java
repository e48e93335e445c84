package app.interstitial.launch;

import x.a.d0.m;
import x.a.w_2;

import z.v.c.k;

public final class InterstitialLoadMapper implements m {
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
        w_2 result;
        // When disabled, the result is false and nothing is loaded. When enabled,
        // InterstitialSessionEmitter loads the ad or reuses one already loaded.
        if (enabled) {
            InterstitialSessionEmitter sessionEmitter = new InterstitialSessionEmitter(effects);
            result = new x.a.e0.e.f.a_2<>(sessionEmitter).n(Boolean.FALSE);
        } else {
            result = w_2.i(Boolean.FALSE);
        }

        return result;
    }
}
