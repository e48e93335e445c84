/*
 * Stores each emitted CuesViewModel on the fragment, then redraws its cue buttons.
 */
package app.cues2

class StateObserver(val owner: CuesFragment) : (CuesViewModel) -> Unit {
  override fun invoke(viewModel: CuesViewModel) {
    with(owner) {
      state = viewModel
      nameRenderer(viewModel)
    }
  }
}
