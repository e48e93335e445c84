/*
 * Reads the premium status from the purchase gateway into state. The constructor gives b an empty
 * state, a lambda returning an observable of the single Get action, a lambda returning that
 * action, and the executor and reducer. The executor maps each value from observePremiumAccess
 * through WrapResultMapper and puts loading in front. The work runs on the io scheduler, and the
 * results arrive on the main scheduler. The reducer then sets hasPremium to null on loading and
 * stores the loaded boolean on each later value.
 */
package app.purchase.premium

import app.premium.offer.PurchaseGateway
import app.purchase.premium.GetHasPremiumEffect.GetHasPremiumEffectLoaded
import app.purchase.premium.GetHasPremiumEffect.GetHasPremiumEffectLoading
import r.a.a.r0.v_2
import s.f.a.j.b
import x.a.e0.e.e.j0
import x.a.q

class GetHasPremiumStore(
    inAppRepository: PurchaseGateway,
    ioScheduler: x.a.v_2,
    mainScheduler: x.a.v_2
) : b<Nothing, GetHasPremiumAction, GetHasPremiumEffect, GetHasPremiumState, Nothing>(
        GetHasPremiumState(),
        { io.reactivex.internal.operators.observable.ObservableJust<GetHasPremiumAction>(GetHasPremiumAction.GetHasPremiumActionGet) },
        { GetHasPremiumAction.GetHasPremiumActionGet },
        GetHasPremiumExecutor(inAppRepository, ioScheduler, mainScheduler),
        GetHasPremiumReducer(),
    ),
    GetHasPremiumFeature, v_2 {

    // Turns the Get action into a stream of effects drawn from the gateway.
    class GetHasPremiumExecutor(
        val inAppRepository: PurchaseGateway,
        val ioScheduler: x.a.v_2,
        val mainScheduler: x.a.v_2
    ) : Function2<GetHasPremiumState, GetHasPremiumAction, io.reactivex.Observable<GetHasPremiumEffect>> {

        override fun invoke(
            state: GetHasPremiumState,
            action: GetHasPremiumAction
        ): q<GetHasPremiumEffect> =
            when (action) {
                // startWith makes loading arrive first, for example Loading then
                // Loaded(hasPremium=true), so the state reads null until the first mapped value.
                GetHasPremiumAction.GetHasPremiumActionGet -> inAppRepository.observePremiumAccess()
                    .map<GetHasPremiumEffect>(WrapResultMapper.INSTANCE)
                    .startWith(GetHasPremiumEffectLoading)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
            }
    }

    // Folds each effect into state, clearing the status while loading and storing it once loaded.
    class GetHasPremiumReducer :
        Function2<GetHasPremiumState, GetHasPremiumEffect, GetHasPremiumState> {

        override fun invoke(
            state: GetHasPremiumState,
            effect: GetHasPremiumEffect
        ): GetHasPremiumState =
            when (effect) {
                GetHasPremiumEffectLoading -> state.copy(hasPremium = null)
                is GetHasPremiumEffectLoaded -> state.copy(effect.hasPremium)
            }
    }

    // Closing the store calls dispose on the superclass.
    override fun close() {
        super.dispose()
    }
}
