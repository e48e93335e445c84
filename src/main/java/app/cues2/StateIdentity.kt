/*
 * Identity mapping from CuesViewModel to itself, used as CuesFragment's model transformer.
 */
package app.cues2

object StateIdentity : (CuesViewModel) -> CuesViewModel {
  override fun invoke(viewModel: CuesViewModel): CuesViewModel = viewModel
}
