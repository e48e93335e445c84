/*
 * Exposes the effect item list as an observable source. It combines the fx state with premium
 * status that passed PremiumLoadedPredicate, and EffectItemsBuilder builds the items.
 */
package app.fx.effect.lock

import app.fx.store.FxFeature
import app.track.model2.EffectType as Effect
import app.purchase.premium.GetHasPremiumFeature
import app.deck.fx.FxItem

class EffectsStream(
    fxFeature: FxFeature,
    hasPremiumFeature: GetHasPremiumFeature,
    effectNameProvider: EffectNameProvider,
) : io.reactivex.ObservableSource<List<FxItem<Effect>>> {
    // Effect list items built from the fx state together with the premium status
    val effectsSource: x.a.q<List<FxItem<Effect>>> = x.a.q.combineLatest(
        fxFeature,
        x.a.q.wrap(hasPremiumFeature).filter(PremiumLoadedPredicate.INSTANCE),
        EffectItemsBuilder(effectNameProvider),
    ) as x.a.q<List<FxItem<Effect>>>

    /**
     * Every observer is handed to the single stream that was built at construction.
     */
    override fun subscribe(observer: x.a.u_2<in List<FxItem<Effect>>>) {
        effectsSource.subscribe(observer)
    }
}
