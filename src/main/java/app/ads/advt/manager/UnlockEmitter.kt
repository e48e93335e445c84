package app.ads.advt.manager

import app.unlock.model.UnlockCallbacks
import io.reactivex.SingleEmitter

/**
 * A failed unlock completes the Single with false and a success with true. Only the first call counts.
 */
class UnlockEmitter(private val emitter: SingleEmitter<Boolean>) : UnlockCallbacks() {

    override fun onFailure() {
        emitter.onSuccess(false)
    }

    override fun onSuccess() {
        emitter.onSuccess(true)
    }

}
