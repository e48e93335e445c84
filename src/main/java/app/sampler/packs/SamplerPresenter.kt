/*
 * Base presenter that wires sampler features to view consumers in bind, which subclasses may
 * override. The pack from SelectedPackSource goes to PacksForwardConsumer on the create/destroy
 * binder, while selectedPackRelay feeds both the selected-pack view and the pack list.
 */
package app.sampler.packs

import app.deck.fx.FxItem
import app.cyvivik.model.CyviVikPack
import app.cyvivik.presentation.GetPacksEvent
import app.cyvivik.presentation.GetPacksFeature
import app.player.opensamples.OpenSamplesFeature
import app.player.volume.VolumeFeature
import app.player.volume.SamplerVolumeState
import app.purchase.premium.GetHasPremiumFeature

abstract class SamplerPresenter(
    val binder: s.f.a.e.b,
    val viewBinder: s.f.a.e.b,
    @JvmField val getPacksFeature: GetPacksFeature,
    val openSamplesFeature: OpenSamplesFeature,
    @JvmField val samplerVolumeFeature: VolumeFeature,
    @JvmField val hasPremiumFeature: GetHasPremiumFeature,
) {
    @JvmField var disposable: x.a.c0.c = x.a.e0.a.d.INSTANCE
    /**
     * Shared by the selected-pack view and PacksSource, so both follow the same current pack.
     */
    @JvmField val selectedPackRelay = s.s.a.b.create<CyviVikPack>()

    open fun bind(
        packsView: x.a.d0.f<List<FxItem<CyviVikPack>>>,
        selectedPackView: x.a.d0.f<CyviVikPack>,
        volumeView: x.a.d0.f<Float>,
        news: x.a.d0.f<SamplerNews>,
        events: x.a.t_2<SamplerEvent>
    ) {
        viewBinder.bind(selectedPackRelay to selectedPackView)

        viewBinder.bind(PacksSource(getPacksFeature, selectedPackRelay, hasPremiumFeature) to packsView)

        // The volume view receives only the volume field of each SamplerVolumeState.
        viewBinder.bind(
            u.q.j0.a_2.F(
                samplerVolumeFeature to volumeView,
                { state: SamplerVolumeState -> state.volume }
            )
        )

        // Every Error from the packs feature becomes SamplerNewsNone, so the view learns that an
        // error happened but not which one; binder is passed along with this mapped connection.
        viewBinder.bind(
            com.facebook.login.t_2.j0(
                u.q.j0.a_2.F(
                    getPacksFeature.news to news,
                    { news: GetPacksEvent ->
                        when (news) {
                            is GetPacksEvent.Error -> SamplerNews.SamplerNewsNone
                        }
                    }
                ),
                binder
            )
        )

        binder.bind(
            SelectedPackSource(getPacksFeature, openSamplesFeature, hasPremiumFeature) to
                    PacksForwardConsumer(this)
        )
    }
}
