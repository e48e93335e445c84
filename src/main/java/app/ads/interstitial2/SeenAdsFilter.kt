package app.ads.interstitial2

import app.unlock.model.UnlockStore
import app.unlock.model.Unlockable

/**
 * Items unlocked by a watched ad in this process, each until its duration runs out (-1: never).
 * dismissedIds holds the keys of the items saved so far.
 */
class SeenAdsFilter<T : Unlockable> : UnlockStore<T> {

    private val expiries = HashMap<String, Long>()

    val dismissedIds: Set<String>
        get() = expiries.keys.toSet()

    override fun save(t: T) {
        val seconds = t.duration.seconds
        expiries[t.key] = if (seconds != -1L) seconds + System.currentTimeMillis() / 1000 else seconds
    }

    override fun isLocked(t: T): Boolean {
        val expiresAt = expiries[t.key] ?: return true
        if (expiresAt == -1L || expiresAt >= System.currentTimeMillis() / 1000) return false
        expiries.remove(t.key)
        return true
    }

    override fun remove(t: T) {
        expiries.remove(t.key)
    }
}
