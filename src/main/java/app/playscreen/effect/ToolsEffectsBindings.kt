/*
 * Extends the effects presenter for one deck source with two extra bindings and a tutorial
 * trigger. viewBinder, which also goes to the base, carries the lock mapping, while the separate
 * binder carries open events to an EffectGateConsumer holding this instance. Lock toggles the
 * current effect's lock against fxFeature's lockEnable set, and Unlock sends ClearWish whatever
 * the current effect.
 */
package app.playscreen.effect

import app.deck.fx.FxItem
import app.fx.effect.lock.EffectNameProvider
import app.fx.effect.lock.EffectsPresenter
import app.fx.effect.lock.FxLockEvent
import app.fx.effect.lock.PresenterEvent
import app.fx.store.FxFeature
import app.fx.store.FxWish
import app.purchase.premium.GetHasPremiumFeature
import app.subscription.mvi.SubscriptionView
import app.track.model2.EffectType
import app.track.model2.MixerSource
import app.tutorial.launch.LaunchTutorialAction
import app.tutorial.launch.LaunchTutorialFeature
import x.a.d0.f
import x.a.t_2

class ToolsEffectsBindings(
        val player: MixerSource,
        val binder: s.f.a.e.b,
        viewBinder: s.f.a.e.b,
        fxFeature: FxFeature,
        hasPremiumFeature: GetHasPremiumFeature,
        val openSubscriptionFeature: SubscriptionView,
        launchTutorialFeature: LaunchTutorialFeature,
        effectNameProvider: EffectNameProvider
) : EffectsPresenter(viewBinder, fxFeature, hasPremiumFeature, effectNameProvider, launchTutorialFeature) {

    override fun bindEvents(
            effectsView: f<List<FxItem<EffectType>>>,
            canScrollEffectsView: f<Boolean>,
            hasLockedEffectsView: f<Boolean>,
            openedEffectWithNameView: f<Pair<EffectType, String>>,
            openedEffectLockedView: f<Boolean>,
            lockEvents: t_2<FxLockEvent>,
            openEvents: t_2<PresenterEvent>
    ) {
        // Only ControllerB sends Launched, once per bindEvents call and before the base wiring.
        if (player == MixerSource.ControllerSource.ControllerB) {
            launchTutorialFeature.accept(LaunchTutorialAction.Launched)
        }

        super.bindEvents(
                effectsView,
                canScrollEffectsView,
                hasLockedEffectsView,
                openedEffectWithNameView,
                openedEffectLockedView,
                lockEvents,
                openEvents
        )

        viewBinder.bind(u.q.j0.a_2.F(lockEvents to fxFeature) { event ->
            when (event) {
                FxLockEvent.Lock -> {
                    // Toggle the lock of the selected effect
                    effects.value?.let {
                        if (fxFeature.state.lockEnable.contains(it)) FxWish.SetLockEnable(it, false)
                        else FxWish.SetLockEnable(it, true)
                    }
                }
                FxLockEvent.Unlock -> FxWish.ClearWish
            }
        })

        // Uses binder, not viewBinder; OpenSubscriptionClosedHandler, given this instance as
        // owner, sends purchased effects to the same effects read above.
        binder.bind(openEvents to EffectGateConsumer(this))
    }

}
