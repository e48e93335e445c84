/*
 * Extends the sampler presenter's binding of the packs list, selected pack, volume and news with
 * two more consumers of the same sampler events. The base class does its wiring first. Then the
 * events go to PackOpenedForwarder through the view binder and to SubscriptionGateConsumer through
 * the general binder, and each gets this presenter. The subscription view is kept as a public
 * field rather than passed to the base class.
 */
package app.playscreen.sampler

import app.player.opensamples.OpenSamplesFeature
import app.player.volume.VolumeFeature
import app.deck.fx.FxItem
import app.sampler.packs.SamplerEvent
import app.sampler.packs.SamplerNews
import app.sampler.packs.SamplerPresenter
import app.purchase.premium.GetHasPremiumFeature
import app.cyvivik.model.CyviVikPack
import app.cyvivik.presentation.GetPacksFeature
import app.subscription.mvi.SubscriptionView
import com.badoo.mvicore.binder.Binder
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

internal class PacksPresenter(
    binder: Binder,
    viewBinder: Binder,
    samplerVolumeFeature: VolumeFeature,
    hasPremiumFeature: GetHasPremiumFeature,
    @JvmField val openSubscriptionFeature: SubscriptionView,
    getPacksFeature: GetPacksFeature,
    openSamplesFeature: OpenSamplesFeature
) : SamplerPresenter(
    binder,
    viewBinder,
    getPacksFeature,
    openSamplesFeature,
    samplerVolumeFeature,
    hasPremiumFeature,
) {

    override fun bind(
        packsView: Consumer<List<FxItem<CyviVikPack>>>,
        selectedPackView: Consumer<CyviVikPack>,
        volumeView: Consumer<Float>,
        news: Consumer<SamplerNews>,
        events: ObservableSource<SamplerEvent>
    ) {
        // Base wiring comes first, so the events source already feeds the inherited consumers
        // before the two below are added.
        super.bind(
            packsView,
            selectedPackView,
            volumeView,
            news,
            events
        )
        // The view binder and the general binder are kept apart, so each extra binding lives only
        // as long as its own binder.
        with(viewBinder) {
            bind(events to PackOpenedForwarder(this@PacksPresenter))
        }

        with(binder) {
            bind(events to SubscriptionGateConsumer(this@PacksPresenter))
        }
    }
}
