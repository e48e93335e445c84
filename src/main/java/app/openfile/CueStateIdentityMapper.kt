/*
 * Identity mapping on GlowState that passes each cue glow state through unchanged.
 */
package app.openfile

object CueStateIdentityMapper : (GlowState) -> GlowState {
    override fun invoke(state: GlowState): GlowState = state
}
