package app.player.flow

import app.notification.state.ShowNotificationStore
import x.a.q
import x.a.t_2
import x.a.u_2

internal class PlayerViewModelSource(
    private val statesWithActivePlayer: t_2<StateWithActivePlayer>,
    private val showNotificationPlayerFeature: ShowNotificationStore
) : t_2<PlayerViewModel> {

    /**
     * ZipStateFunction gets its inputs in this order: active-player state first, then notification
     * visibility.
     */
    private val viewModels = q.h(
        /*===================                  States                  ==================*/
        // ======= INPUTS =======
        // 1) States with Active Player
        q.V(statesWithActivePlayer),
        // 2) Notification player visibility
        q.V(showNotificationPlayerFeature),
        // ======= REDUCER =======
        ZipStateFunction.INSTANCE
    ).v(ActivePlayerMapper.INSTANCE, false, Int.MAX_VALUE).o()

    /**
     * All subscribers share the single viewModels stream built per instance.
     */
    override fun b(p0: u_2<in PlayerViewModel>) {
        viewModels.b(p0)
    }
}
