package app.selrovex.rewarded

import app.promo.rewarded.state.RewardedAction
import app.promo.rewarded.state.RewardedStore
import com.badoo.mvicore.binder.Connection
import io.reactivex.functions.Consumer

/**
 * The same connection, which also tells the promo store that the rewarded popup closed when the
 * unlock ended without a track (Dismiss). An unlocked track reaches the host, whose close path
 * reports it.
 */
internal fun <Out> Connection<Out, RewardedDialogEvent>.withPlayerState(promoStore: RewardedStore): Connection<Out, RewardedDialogEvent> =
    Connection(from, Consumer<RewardedDialogEvent> { event ->
        if (event == RewardedDialogEvent.Dismiss) promoStore.accept(RewardedAction.PromoClosed)
        to.accept(event)
    }, transformer)
