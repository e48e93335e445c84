/*
 * Identity mapping that returns the given PlayerViewModel unchanged.
 */
package app.player.flow

internal object ViewModelMapper : (PlayerViewModel) -> PlayerViewModel {
    override fun invoke(viewModel: PlayerViewModel) = viewModel
}
