package app.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every method suspends: the continuation receives completion, and the returned object may be the
 * suspension marker.
 */
public interface AdSessionController {
    /**
     * Sets the ad session as ongoing.
     */
    Object startPresentation(Continuation<? super Unit> continuation);

    /**
     * @param placementEvent - the event from the placement.
     */
    Object notifyPlacementEvent(String placementEvent, Continuation<? super Unit> continuation);

    /**
     * Sets the ad session as no longer ongoing.
     */
    Object finishPresentation(Continuation<? super Unit> continuation);

    /**
     * Sets the boolean value for indicating whether presentation is in progress
     * @param isPresenting - boolean for whether presentation is in progress
     */
    Object setPresenting(boolean isPresenting, Continuation<? super Unit> continuation);
}
