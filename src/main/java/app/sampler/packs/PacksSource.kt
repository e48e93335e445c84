/*
 * Exposes the sampler's list of pack items. It is built once at construction by combineLatest over
 * the packs feature, the opened-pack relay and the premium feature through PackItemsMapper, and
 * every subscriber is handed that one chain.
 */
package app.sampler.packs

import app.deck.fx.FxItem
import app.cyvivik.model.CyviVikPack
import app.cyvivik.presentation.GetPacksFeature
import app.purchase.premium.GetHasPremiumFeature

class PacksSource(getPacksFeature: GetPacksFeature, openedPackRelay: x.a.q<CyviVikPack>, hasPremiumFeature: GetHasPremiumFeature,) : io.reactivex.ObservableSource<List<FxItem<CyviVikPack>>>
{
private val packs: x.a.q<List<FxItem<CyviVikPack>>> = x.a.q.combineLatest(getPacksFeature,openedPackRelay,hasPremiumFeature,PackItemsMapper.INSTANCE)
override fun subscribe(observer: x.a.u_2<in List<FxItem<CyviVikPack>>>) {packs.subscribe(observer)
}
}
