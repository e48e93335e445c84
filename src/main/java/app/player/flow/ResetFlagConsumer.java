/*
 * Clears the presenter's active flag on each state emission, so PlayerStateConsumer sends true
 * only to the active deck until a later action records the other deck as playing.
 */
package app.player.flow;

public final class ResetFlagConsumer implements io.reactivex.functions.Consumer {

    public final PlayerPresenter presenter;

    public ResetFlagConsumer(PlayerPresenter playerPresenter) {
        this.presenter = playerPresenter;
    }

    @Override
    public final void accept(Object obj) {
        PlayerPresenter presenter = this.presenter;
        StateWithActivePlayer state = (StateWithActivePlayer) obj;
        z.v.c.k.g(presenter, "this$0");
        presenter.active = false;
    }
}
