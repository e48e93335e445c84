package app.ads.advt.manager

import app.unlock.model.UnlockListener
import io.reactivex.SingleEmitter

/**
 * Lock completes the Single with false and unlock with true. Only the first call counts.
 */
class UnlockEmitter(private val emitter: SingleEmitter<Boolean>) : UnlockListener() {

    override fun onLock() {
        emitter.onSuccess(false)
    }

    override fun onUnlock() {
        emitter.onSuccess(true)
    }

}
