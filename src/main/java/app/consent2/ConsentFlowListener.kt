package app.consent2

import gdpr.controller.ConsentController
import io.reactivex.SingleEmitter

/**
 * One instance serves one consent flow and answers its Single exactly once.
 */
class ConsentFlowListener(
    private val emitter: SingleEmitter<Boolean>
) : SimpleConsentListener() {

    // Set when the flow reports an incomplete state before it completes.
    var wasNotCompleted = false

    override fun onConsentFlowStateChanged(
        completed: Boolean
    ) {
        // The listener unregisters before emitting, so later state changes cannot reach this
        // emitter.
        if (completed) {
            ConsentController.stateListeners.remove(this)
            emitter.onSuccess(wasNotCompleted)
        } else {
            // This stays true once set, so any incomplete report during the flow makes the result
            // true.
            wasNotCompleted = true
        }
    }
}
