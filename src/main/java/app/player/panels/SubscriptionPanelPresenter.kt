/*
 * Extends the sampler presenter so the view's sampler events also go to two extra handlers built
 * around this presenter. bind runs the base bindings first, then binds the same event stream
 * twice: once on viewBinder to a news router and once on binder to a subscription-opening handler.
 * openSubscriptionFeature is exposed as a plain JVM field, not passed to the base class.
 */
package app.player.panels

import app.cyvivik.model.CyviVikPack
import app.cyvivik.presentation.GetPacksFeature
import app.player.opensamples.OpenSamplesFeature
import app.player.volume.VolumeFeature
import app.purchase.premium.GetHasPremiumFeature
import app.deck.fx.FxItem as LockableState
import app.sampler.packs.SamplerEvent
import app.sampler.packs.SamplerNews
import app.sampler.packs.SamplerPresenter
import com.badoo.mvicore.binder.Binder
import app.subscription.mvi.SubscriptionView as OpenSubscriptionFeature
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

class SubscriptionPanelPresenter(
    binder: Binder,
    viewBinder: Binder,
    samplerVolumeFeature: VolumeFeature,
    hasPremiumFeature: GetHasPremiumFeature,
    @JvmField val openSubscriptionFeature: OpenSubscriptionFeature,
    getPacksFeature: GetPacksFeature,
    openSamplesFeature: OpenSamplesFeature
) : SamplerPresenter(
    binder,
    viewBinder,
    getPacksFeature,
    openSamplesFeature,
    samplerVolumeFeature,
    hasPremiumFeature
) {

    override fun bind(
        packsView: Consumer<List<LockableState<CyviVikPack>>>,
        selectedPackView: Consumer<CyviVikPack>,
        volumeView: Consumer<Float>,

        news: Consumer<SamplerNews>,

        events: ObservableSource<SamplerEvent>
    ) {
        super.bind(
            packsView,
            selectedPackView,
            volumeView,

            news,

            events
        )

        // The two handlers are bound on different binders, so each one lives as long as its own
        // binder and is released with it.
        viewBinder.bind(events to NewsEventRouter(this))
        binder.bind(events to OpenSubscriptionHandler(this))
    }
}
