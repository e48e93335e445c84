/*
 * Turns platform network events into a Boolean stream. Each read of isConnected picks an observing
 * strategy for the running API level and watches the context's connectivity. It then switches each
 * event to whatever stream ProbeRequestMapper, given this repository, yields. The promo tracks
 * repository is exposed as a public field so that it is reachable through the instance handed to
 * the mapper.
 */
package app.connectivity

import android.content.Context
import android.os.Build
import app.consent.ui.MediaUtil
import app.core.ConnectivityObserver
import app.promo.config.DjTracksRepository
import x.a.q

class ConnectivityRepository(private val context : Context, @JvmField val promoDjTracksRepository : DjTracksRepository) : ConnectivityObserver {
    /**
     * A new observation chain is built on every read of this property; nothing is cached between
     * reads.
     */
    override val isConnected : q<Boolean> get() {
        // Network observing strategy chosen by API level
        var strategy : s.n.a.a.a.a.d.a.a_2 = if (Build.VERSION.SDK_INT >= 23) {
            // API 23 is Android 6.0. Versions from 23 upward get c(), and older versions get
            // a_2().
            s.n.a.a.a.a.d.a.b.c()
        } else {
            s.n.a.a.a.a.d.a.b.a_2()
        }
        MediaUtil.checkNotNull(this.context, "context == null")
        MediaUtil.checkNotNull(strategy, "strategy == null")
        return strategy.observeNetworkConnectivity(this.context).switchMap<Boolean>(ProbeRequestMapper(this))
    }
}
