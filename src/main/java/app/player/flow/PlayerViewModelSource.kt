/*
 * Turns active-player states plus notification visibility into PlayerViewModel values for
 * subscribers. Both inputs go through ZipStateFunction, each result is flat-mapped with
 * ActivePlayerMapper, and distinctUntilChanged ends the chain.
 */
package app.player.flow

import app.notification.state.ShowNotificationStore
import x.a.q
import x.a.t_2
import x.a.u_2

internal class PlayerViewModelSource(
    private val statesWithActivePlayer: t_2<StateWithActivePlayer>,
    private val showNotificationPlayerFeature: ShowNotificationStore
) : io.reactivex.ObservableSource<PlayerViewModel> {

    /**
     * Built when the object is constructed, so both inputs must be supplied up front; every
     * subscribe call attaches to this one chain.
     */
    private val viewModels = q.combineLatest(
        /*===================                  States                  ==================*/
        // ======= INPUTS =======
        // 1) States with Active Player
        q.wrap(statesWithActivePlayer),
        // 2) Notification player visibility
        q.wrap(showNotificationPlayerFeature),
        // ======= REDUCER =======
        ZipStateFunction.INSTANCE
    ).flatMap(ActivePlayerMapper.INSTANCE, false, Int.MAX_VALUE).distinctUntilChanged()

    override fun subscribe(p0: u_2<in PlayerViewModel>) {
        viewModels.subscribe(p0)
    }
}
