package app.viewmodel

interface AdSessionController {
    /**
     * Sets the ad session as ongoing.
     */
    suspend fun startPresentation()

    /**
     * @param placementEvent - the event from the placement.
     */
    suspend fun notifyPlacementEvent(placementEvent: String)

    /**
     * Sets the ad session as no longer ongoing.
     */
    suspend fun finishPresentation()

    /**
     * Sets the boolean value for indicating whether presentation is in progress
     * @param isPresenting - boolean for whether presentation is in progress
     */
    suspend fun setPresenting(isPresenting: Boolean)
}
