/*
 * Extends the effects presenter with two more event routes, added once the base bindings are in
 * place. Lock events are mapped through a_2.F into fx wishes: Lock flips the lock flag of the
 * effect currently held in effects, and Unlock sends a clear wish. Open events go to an
 * EffectOpenHandler that is given this whole instance, so it can use the public player, binder,
 * subscription view and disposable field.
 */
package academy.practice.tools

import app.track.model2.EffectType
import app.track.model2.MixerSource
import app.fx.store.FxFeature
import app.fx.store.FxWish
import app.purchase.premium.GetHasPremiumFeature
import app.fx.effect.lock.EffectNameProvider
import app.fx.effect.lock.EffectsPresenter
import app.fx.effect.lock.FxLockEvent
import app.fx.effect.lock.PresenterEvent
import app.deck.fx.FxItem
import app.subscription.mvi.SubscriptionView
import app.tutorial.launch.LaunchTutorialFeature
import io.reactivex.functions.Consumer
import s.f.a.e.b
import u.q.j0.a_2
import x.a.t_2

internal class FxToolsBindings(
    val player: MixerSource,
    internal val binder: b,
    viewBinder: b,
    fxFeature: FxFeature,
    hasPremiumFeature: GetHasPremiumFeature,
    val openSubscriptionFeature: SubscriptionView,
    launchTutorialFeature: LaunchTutorialFeature,
    effectNameProvider: EffectNameProvider
) : EffectsPresenter(
    viewBinder,
    fxFeature,
    hasPremiumFeature,
    effectNameProvider,
    launchTutorialFeature,
) {
    /**
     * The listener for the subscription screen's close; EffectOpenHandler disposes the earlier one
     * before it opens the screen again.
     */
    @JvmField
    var disposable: io.reactivex.disposables.Disposable = io.reactivex.disposables.Disposables.disposed()

    override fun bindEvents(
        effectsView: Consumer<List<FxItem<EffectType>>>,
        canScrollEffectsView: Consumer<Boolean>,
        hasLockedEffectsView: Consumer<Boolean>,
        openedEffectWithNameView: Consumer<Pair<EffectType, String>>,
        openedEffectLockedView: Consumer<Boolean>,
        lockEvents: t_2<FxLockEvent>,
        openEvents: t_2<PresenterEvent>
    ) {
        super.bindEvents(
            effectsView,
            canScrollEffectsView,
            hasLockedEffectsView,
            openedEffectWithNameView,
            openedEffectLockedView,
            lockEvents,
            openEvents
        )

        // This route goes on viewBinder, while the open-event route further down goes on binder.
        viewBinder.bind(a_2.F(lockEvents to fxFeature) { event ->
            when (event) {
                // When no effect is held, effects.value is null and this branch yields null
                // instead of a wish.
                FxLockEvent.Lock -> effects.value?.let {
                    // An effect missing from lockEnable gets its lock enabled. One already in lockEnable
                    // gets its lock disabled.
                    if (!fxFeature.state.lockEnable.contains(it))
                        FxWish.SetLockEnable(it, true)
                    else FxWish.SetLockEnable(it, false)
                }
                // Unlock does not look at the held effect and sends the same clear wish every
                // time.
                FxLockEvent.Unlock -> FxWish.ClearWish
            }
        })

        // This is bound after super.bindEvents, so the base presenter's own open-event wiring is
        // set up first.
        binder.bind(openEvents to EffectOpenHandler(this))
    }
}
