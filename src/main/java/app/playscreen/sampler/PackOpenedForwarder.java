/*
 * Forwards sampler volume changes. A SamplerEvent.SetVolume becomes a VolumeEffect.Set with the
 * same volume on the presenter's sampler volume feature, and every other sampler event is ignored
 * here.
 */
package app.playscreen.sampler;

import app.player.volume.VolumeEffect;
import app.sampler.packs.SamplerEvent;

import z.v.c.Intrinsics;

public final class PackOpenedForwarder implements io.reactivex.functions.Consumer {
    public final PacksPresenter presenter;

    public PackOpenedForwarder(PacksPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        PacksPresenter presenter = this.presenter;
        SamplerEvent it = (SamplerEvent) obj;
        Intrinsics.g(presenter, "this$0");
        if (it instanceof SamplerEvent.SetVolume) {
            presenter.samplerVolumeFeature.accept(new VolumeEffect.Set(((SamplerEvent.SetVolume) it).volume));
        }
    }
}
