package app.interstitial.launch;

import x.a.x_2;
import x.a.z_2;

import z.v.c.k;

public final class InterstitialSessionEmitter implements z_2 {
    public final ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects effects;

    public InterstitialSessionEmitter(ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects effects) {
        this.effects = effects;
    }

    @Override
    public final void a(x_2 emitter) {
        ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects effects = this.effects;
        k.g(effects, "this$0");
        k.g(emitter, "emitter");
        InterstitialAdListener listener = new InterstitialAdListener(emitter, effects);
        // An ad that is already loaded yields true at once. Otherwise loading starts under the
        // "inter_session_start" placement, and the listener, which holds the emitter, reports the
        // outcome.
        if (!effects.interstitialAdManager.isAdLoaded()) {
            effects.interstitialAdManager.load("inter_session_start", listener);
        } else {
            Boolean loaded = Boolean.TRUE;
            ((x.a.e0.e.f.a_2.a_3)emitter).b(loaded);
        }

    }
}
