/*
 * Identity function like ViewModelMapper, returning the same PlayerViewModel it receives.
 */
package app.player.flow

/***************************** Selectors  ****************************/
internal object ViewModelSelector : (PlayerViewModel) -> PlayerViewModel {
    override fun invoke(viewModel: PlayerViewModel) = viewModel
}
