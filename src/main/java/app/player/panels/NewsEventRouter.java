/*
 * Consumer that passes sampler events from the subscription panel on to volume handling, writing
 * through the owning SubscriptionPanelPresenter's samplerVolumeFeature.
 */
package app.player.panels;

import app.player.volume.VolumeEffect;
import app.sampler.packs.SamplerEvent;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class NewsEventRouter implements Consumer {
    public final SubscriptionPanelPresenter owner;

    public NewsEventRouter(SubscriptionPanelPresenter subscriptionPanelPresenter) {
        this.owner = subscriptionPanelPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        SubscriptionPanelPresenter subscriptionPanelPresenter = this.owner;
        // Any item that is not a SamplerEvent fails this cast before the type check runs.
        SamplerEvent samplerEvent = (SamplerEvent) obj;
        Intrinsics.checkNotNullParameter(subscriptionPanelPresenter, "this$0");
        // Only SetVolume is forwarded, as a VolumeEffect.Set carrying the same volume. All
        // other sampler events are ignored.
        if (samplerEvent instanceof SamplerEvent.SetVolume) {
            subscriptionPanelPresenter.samplerVolumeFeature.accept(new VolumeEffect.Set(((SamplerEvent.SetVolume) samplerEvent).volume));
        }
    }
}
