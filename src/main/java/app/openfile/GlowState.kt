/*
 * The three visual states that both the play and cue glow handlers accept.
 */
package app.openfile

enum class GlowState {
    NORMAL, BLINKING, GLOWING
}
