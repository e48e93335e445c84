/*
 * Forwards every state change of a player state machine to the presenter, which sets the player up
 * for the new state. The previous state and the metadata are ignored, so the same target state
 * always produces the same setup call.
 */
package vast.player.callbacks;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;

public final class PresenterStateListener implements StateMachine.Listener<PlayerEvent> {

    public final VastVideoPlayerPresenter presenter;

    public PresenterStateListener(VastVideoPlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStateChanged(@NonNull PlayerEvent from, @NonNull PlayerEvent to, Metadata metadata) {
        presenter.setupPlayerForState(to);
    }
}
