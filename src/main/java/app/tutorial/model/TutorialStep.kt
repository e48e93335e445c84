/*
 * Seven tutorial steps, declared in the order the launch actor sets them.
 */
package app.tutorial.model

enum class TutorialStep {
    PLAY_PLAYER_A,
    SYNC_BPM_A,
    PLAY_PLAYER_B,
    CROSSFADE_TO_B,
    OPEN_FX_B,
    SELECT_REVERB_B,
    MOVE_REVERB_B
}
