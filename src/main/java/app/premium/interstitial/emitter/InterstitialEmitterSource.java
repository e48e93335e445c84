package app.premium.interstitial.emitter;

import x.a.c;
import x.a.e;

import z.v.c.k;

public final class InterstitialEmitterSource implements e {
    public final InterstitialFeatureImpl.ShowAdActor actor;

    public InterstitialEmitterSource(InterstitialFeatureImpl.ShowAdActor actor) {
        this.actor = actor;
    }

    @Override
    public final void a(c emitter) {
        InterstitialFeatureImpl.ShowAdActor actor = this.actor;
        k.g(actor, "this$0");
        k.g(emitter, "emitter");
        InterstitialAdEventsListener listener = new InterstitialAdEventsListener(actor, emitter);
        // Only a loaded ad is shown and recorded as shown. Shown state is saved right after show
        // is called.
        if (actor.interstitialAdManager.isAdLoaded()) {
            actor.interstitialAdManager.show("inter_session_start", listener);
            actor.promoInterstitialRepository.saveShown();
        } else {
            // nothing to show: complete right away
            x.a.e0.e.a.b.a_2 completableEmitter = (x.a.e0.e.a.b.a_2)emitter;
            completableEmitter.l();
        }

    }
}
