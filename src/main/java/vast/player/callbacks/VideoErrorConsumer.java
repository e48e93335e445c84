/*
 * Handles a playback error for the presenter that owns the listener. It logs the error, passes the
 * code 400 to the model's c method, and sends ERROR to the presenter's state machine.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;

public final class VideoErrorConsumer implements Consumer<PlayerPresenterHolder.Listener> {
    public static final VideoErrorConsumer INSTANCE = new VideoErrorConsumer();

    @Override
    public void accept(PlayerPresenterHolder.Listener listener) {
        // The listener is owned by a presenter, reached through its enclosing instance.
        VastVideoPlayerPresenter.b presenterListener = (VastVideoPlayerPresenter.b) listener;
        presenterListener.this$0.logger.error(LogDomain.VAST, "onVideoError");
        // The model is updated before the state machine receives ERROR.
        presenterListener.this$0.videoPlayerModel.c(400);
        presenterListener.this$0.vastVideoPlayerStateMachine.onEvent(PlayerState.ERROR);
    }
}
