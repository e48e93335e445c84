/*
 * Identity mapping on GlowState that passes each play glow state through unchanged.
 */
package app.openfile

object PlayStateIdentityMapper : (GlowState) -> GlowState {
    override fun invoke(state: GlowState): GlowState = state
}
