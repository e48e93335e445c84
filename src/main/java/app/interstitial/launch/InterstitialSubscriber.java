package app.interstitial.launch;

import x.a.x_2;
import x.a.z_2;

import z.v.c.k;

public final class InterstitialSubscriber implements z_2 {
    public final ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects effects;

    public InterstitialSubscriber(ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects effects) {
        this.effects = effects;
    }

    @Override
    public final void a(x_2 emitter) {
        ShouldShowInterstitialOnLaunchFeatureImpl.LoadInterstitialEffects effects = this.effects;
        k.g(effects, "this$0");
        k.g(emitter, "it");

        // A throwable from shouldShow is handed to the emitter rather than thrown out of this
        // method.
        try {
            Boolean shouldShow = effects.interstitialRepository.shouldShow();
            ((x.a.e0.e.f.a_2.a_3)emitter).b(shouldShow);
        } catch (Throwable error) {
            ((x.a.e0.e.f.a_2.a_3)emitter).c(error);
        }

    }
}
