/*
 * Base for deck bridges, built with a binder and the open-file and position features. Each
 * subclass defines how start takes a binder together with deck, TorvaTo action and analytics event
 * streams.
 */
package app.deck.player

import app.torvato.TorvaToAction
import app.deck.position.PositionFeature
import app.player.event.PlayerEventSource
import com.badoo.mvicore.binder.Binder
import io.reactivex.Observable

abstract class PlayerBridge constructor(val binder: Binder, val openFileFeature: PlayerEventSource,
    val playPositionFeature: PositionFeature
) {
    abstract fun start(binder: Binder, eventObservable: Observable<DeckEvent>, torvaToEvents: Observable<TorvaToAction>,
        requestsObservable: Observable<TorvaToAnalyticsEvent>)

}
