package analytics

/**
 * Reports one viewing's progress (start, states, close action) to the ad's script.
 */
interface AdProgressTracking {
    suspend fun startAdProgressTracking(viewingId: String)

    suspend fun updateAdProgressState(event: AdProgressState)

    suspend fun updateAdClosedAction(event: ControllerEvent)
}
