/*
 * Supplies one pack for the sampler. combineLatest merges packs, opened samples and premium state
 * through SamplerStateZipper, and OpenedPackSelector maps each combined state to packs.
 * firstElement keeps only the first pack, so each subscriber gets at most one.
 */
package app.sampler.packs

import app.cyvivik.model.CyviVikPack
import app.cyvivik.presentation.GetPacksFeature
import app.player.opensamples.OpenSamplesFeature
import app.purchase.premium.GetHasPremiumFeature

internal class SelectedPackSource(
    getPacksFeature: GetPacksFeature,
    openSamplesFeature: OpenSamplesFeature,
    hasPremiumFeature: GetHasPremiumFeature,
) : io.reactivex.ObservableSource<CyviVikPack> {

    private val packs: x.a.q<CyviVikPack> = x.a.q.combineLatest(
            getPacksFeature,
            openSamplesFeature,
            hasPremiumFeature,
            SamplerStateZipper.INSTANCE
    ).flatMap(OpenedPackSelector.INSTANCE, false, Int.MAX_VALUE).firstElement().toObservable()

    override fun subscribe(observer: x.a.u_2<in CyviVikPack>) {
        packs.subscribe(observer)
    }
}
