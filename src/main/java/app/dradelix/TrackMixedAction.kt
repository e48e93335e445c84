/*
 * Inputs to the track-mix feature; TrackMixedReducer turns each one into effects, several only
 * when the current state allows it.
 */
package app.dradelix

sealed class TrackMixedAction {
    class SetPlayersPlayingAction(val allPlaying: Boolean) : TrackMixedAction()
    class SetSyncModeAction(val enabled: Boolean) : TrackMixedAction()
    class SetTutorialFlowAction(val enabled: Boolean) : TrackMixedAction()
    object MixWasChangedAction : TrackMixedAction()
    object CheckMixAction : TrackMixedAction()
    object ResetMixAction : TrackMixedAction()
}
