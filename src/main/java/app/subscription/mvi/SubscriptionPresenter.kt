/*
 * Keeps the paywall's opened flag and turns each SubscriptionIntent into a matching
 * SubscriptionAction. The base class f receives a closed OpenSubscriptionState,
 * SubscriptionReducer, null and SubscriptionActor. The reducer derives the new state from the
 * intent's type alone, and the actor re-emits the intent's payload as news.
 */
package app.subscription.mvi

import com.badoo.mvicore.feature.ReducerFeature
import r.a.a.r0.v_2
import s.f.a.j.f

class SubscriptionPresenter : f<SubscriptionIntent, OpenSubscriptionState, SubscriptionAction>(
    OpenSubscriptionState(),
    SubscriptionReducer(),
    null,
    SubscriptionActor(),
), SubscriptionView, v_2 {

    class SubscriptionReducer : (OpenSubscriptionState, SubscriptionIntent) -> OpenSubscriptionState {
        override fun invoke(
            state: OpenSubscriptionState,
            effect: SubscriptionIntent
        ): OpenSubscriptionState {
            // Example: opened=false plus Open gives true; a second Open still gives true;
            // OnClosed(withPurchase=true) gives false, because the purchase flag is not kept in
            // state.
            return when (effect) {
                is SubscriptionIntent.Open -> OpenSubscriptionState(opened = true)
                is SubscriptionIntent.OnClosed -> OpenSubscriptionState(opened = false)
            }
        }
    }

    class SubscriptionActor :
        ReducerFeature.SimpleNewsPublisher<SubscriptionIntent, OpenSubscriptionState, SubscriptionAction>() {
        override fun invoke(
            wish: SubscriptionIntent,
            state: OpenSubscriptionState
        ): SubscriptionAction {
            // Exactly one action per intent, built from the wish alone, so the same intent always
            // yields an equal action whatever the current state.
            return when (wish) {
                is SubscriptionIntent.Open -> {
                    SubscriptionAction.Open(wish.source, wish.player)
                }
                is SubscriptionIntent.OnClosed -> {
                    SubscriptionAction.OnClosed(wish.withPurchase)
                }
            }
        }

    }

    override fun close() {
        // Forwards close() to the inherited dispose().
        super.dispose()
    }
}
