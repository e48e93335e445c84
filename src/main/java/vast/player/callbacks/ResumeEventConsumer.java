/*
 * Handles a resume notification for the presenter that owns the listener. It logs a debug message,
 * then triggers the RESUME tracking event through the presenter's model. Finally it calls
 * onResumed on the listener taken from the model, if that listener is non-null.
 */
package vast.player.callbacks;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.player.VastVideoPlayer;
import com.smaato.sdk.video.vast.player.VastVideoPlayerModel;
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;

public final class ResumeEventConsumer implements Consumer<PlayerPresenterHolder.Listener> {
    public static final ResumeEventConsumer INSTANCE = new ResumeEventConsumer();

    @Override
    public void accept(PlayerPresenterHolder.Listener listener) {
        // The listener is owned by a presenter, reached through its enclosing instance.
        VastVideoPlayerPresenter.b presenterListener = (VastVideoPlayerPresenter.b) listener;
        presenterListener.this$0.logger.debug(LogDomain.VAST, "onVideoResumed");
        VastVideoPlayerModel model = presenterListener.this$0.videoPlayerModel;
        // The RESUME event is triggered before the listener is told about the resume.
        model.b.triggerEventByName(VastEvent.RESUME, model.a());
        // onNotNull skips the call when no event listener is returned, so a missing listener is
        // not an error.
        Objects.onNotNull(model.d.get(), VastVideoPlayer.EventListener::onResumed);
    }
}
