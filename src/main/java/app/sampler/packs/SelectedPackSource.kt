package app.sampler.packs

import app.cyvivik.model.CyviVikPack
import app.cyvivik.presentation.GetPacksFeature
import app.player.opensamples.OpenSamplesFeature
import app.purchase.premium.GetHasPremiumFeature

internal class SelectedPackSource(
    getPacksFeature: GetPacksFeature,
    openSamplesFeature: OpenSamplesFeature,
    hasPremiumFeature: GetHasPremiumFeature,
) : x.a.t_2<CyviVikPack> {

    /**
     * Built once per instance, so all observers share this one chain.
     */
    private val packs: x.a.q<CyviVikPack> = x.a.q.g(
            getPacksFeature,
            openSamplesFeature,
            hasPremiumFeature,
            SamplerStateZipper.INSTANCE
    ).v(OpenedPackSelector.INSTANCE, false, Int.MAX_VALUE).t().p()

    /**
     * Each observer subscribes to the shared chain; nothing is rebuilt.
     */
    override fun b(observer: x.a.u_2<in CyviVikPack>) {
        packs.b(observer)
    }
}
