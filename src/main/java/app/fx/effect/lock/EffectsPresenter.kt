/*
 * Base presenter that wires effect streams to view consumers through viewBinder when bindEvents is
 * called. Subclasses provide the concrete bindings, and the fields hold the features that those
 * streams read from.
 */
package app.fx.effect.lock

import app.fx.store.FxFeature
import app.track.model2.EffectType as Effect
import app.purchase.premium.GetHasPremiumFeature
import app.deck.fx.FxItem
import app.tutorial.launch.LaunchTutorialFeature

abstract class EffectsPresenter(
    val viewBinder: s.f.a.e.b,
    val fxFeature: FxFeature,
    val hasPremiumFeature: GetHasPremiumFeature,
    val effectNameProvider: EffectNameProvider,
    val launchTutorialFeature: LaunchTutorialFeature,
) {
    /**
     * Each effect pushed here drives both the opened-effect name view and the lock check for the
     * opened effect.
     */
    val effects = s.s.a.b.create<Effect>()
    var connection: x.a.c0.c = x.a.e0.a.d.INSTANCE

    open fun bindEvents(
        effectsView: x.a.d0.f<List<FxItem<Effect>>>,
        canScrollEffectsView: x.a.d0.f<Boolean>,
        hasLockedEffectsView: x.a.d0.f<Boolean>,
        openedEffectWithNameView: x.a.d0.f<Pair<Effect, String>>,
        openedEffectLockedView: x.a.d0.f<Boolean>,
        lockEvents: x.a.t_2<FxLockEvent>,
        openEvents: x.a.t_2<PresenterEvent>,
    ) {
        viewBinder.bind(
            EffectsStream(fxFeature, hasPremiumFeature, effectNameProvider) to effectsView
        )
        // Pairs each effect from effects with its localized name.
        viewBinder.bind(
            u.q.j0.a_2.F(effects to openedEffectWithNameView) { effect: Effect ->
                effect to effectNameProvider.effectName(effect = effect)
            }
        )
        // Reports true while the fx state holds any lock entries.
        viewBinder.bind(
            u.q.j0.a_2.F(fxFeature to hasLockedEffectsView, HasEffectsPredicate)
        )
        viewBinder.bind(
            CombinedLockObservable(
                fxFeature,
                effects,
            ) to openedEffectLockedView
        )
        // Scrolling is allowed only while the tutorial is neither launched nor launching.
        viewBinder.bind(
            u.q.j0.a_2.F(launchTutorialFeature to canScrollEffectsView, UnlockedPredicate)
        )
    }
}
