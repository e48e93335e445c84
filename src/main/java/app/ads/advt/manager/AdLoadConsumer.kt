/*
 * Turns an AdConfig into a ready AdvtManager for the stored activity. The enabled ads are grouped
 * into one pool per ad type, with each ad reporting to that manager. On first setup each ad gets
 * its config id and loads, and queued requests are replayed. The manager is then emitted through
 * advtManagerSubject.
 */
package app.ads.advt.manager

import app.ads.Advt
import app.ads.AdvtManager
import app.ads.AdvtPool
import app.ads.AdvtType
import app.ads.config.AdConfig
import x.a.d0.f

internal class AdLoadConsumer(
        private val store: AdsSdkInitializer,
        private val enabledAds: List<Advt>
) : io.reactivex.functions.Consumer<AdConfig> {
    override fun accept(adConfig: AdConfig) {
        with(store) {
            // With no live activity this returns early, so the subject never receives a manager.
            val activity = activityRef.get() ?: return
            val manager = AdvtManager(activity, sessionNumberProvider, logger)

            val advts = enabledAds
            // An empty list throws instead of emitting, so the failure surfaces from accept
            // itself.
            if (advts.isEmpty()) {
                throw IllegalArgumentException("Advt array can not be empty")
            }
            for (advt in advts) {
                advt.listener = manager
                val pool = manager.pools.getOrPut(advt.advtType) { AdvtPool() }
                pool.advts.add(advt)
                // The index is reset after every added ad, so each pool starts from its first ad.
                pool.index.set(0)
            }
            for (pool in manager.pools.values) {
                pool.enabled = true
            }
            manager.paused = false
            // Runs once per manager: give every ad its id from the config, then replay queued requests
            if (!manager.initialized) {
                manager.config = adConfig
                for (type in AdvtType.values()) {
                    val pool = manager.pools[type] ?: continue
                    for (advt in pool.advts) {
                        // Every ad of one type gets the same id, taken from that type's config
                        // entry.
                        val advtConfig = manager.config.getConfig(type)
                        advt.advtId = advtConfig.id
                        advt.load(advt.advtId)
                    }
                }
                manager.initialized = true
                while (manager.pendingRequests.isNotEmpty()) {
                    val request = manager.pendingRequests.poll()
                    manager.requestAdvt(request.advtType, request.loadingSource, request.advtParams)
                }
            }
            advtManagerSubject.onSuccess(manager)
        }
    }
}
