/*
 * State changes requested by the reducer; TrackMixedEffectHandler applies each to TrackMixedState
 * and TrackMixedEventMapper reads them to choose events.
 */
package app.dradelix

sealed class TrackMixedEffect {
    object ResetMixSession : TrackMixedEffect()
    object CheckMixResult : TrackMixedEffect()
    object SetMixWasChanged : TrackMixedEffect()
    class SetPlayersPlayingState(val allPlaying: Boolean) : TrackMixedEffect()
    class SetSyncModeEnabled(val enabled: Boolean) : TrackMixedEffect()
    class SetIsTutorialFlow(val enabled: Boolean) : TrackMixedEffect()
}
