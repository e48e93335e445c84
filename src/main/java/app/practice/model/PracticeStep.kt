/*
 * The six step kinds a PracticeData can list in its steps.
 */
package app.practice.model

enum class PracticeStep {
    PLAY_PLAYER_A,
    PLAY_PLAYER_B,
    CROSSFADE_TO_A,
    SYNC_RIGHT,
    CROSSFADE_TO_CENTER,
    PLUS_JUMP_BEAT_RIGHT
}
