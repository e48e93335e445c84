// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

import vast.player.callbacks.PlayerEvent;
import vast.player.callbacks.PlayerPresenterHolder;
import vast.player.callbacks.PlayerState;

public class VastVideoPlayerPresenter {
    public final Logger logger;
    public final VastVideoPlayerModel videoPlayerModel;
    public final StateMachine<PlayerState, PlayerEvent> vastVideoPlayerStateMachine;

    public VastVideoPlayerPresenter(Logger logger, VastVideoPlayerModel videoPlayerModel, VastElementPresenter companionPresenter,
                                    VastElementPresenter iconPresenter, PlayerPresenterHolder playerPresenter,
                                    StateMachine<PlayerState, PlayerEvent> vastVideoPlayerStateMachine) {
        this.logger = logger;
        this.videoPlayerModel = videoPlayerModel;
        this.vastVideoPlayerStateMachine = vastVideoPlayerStateMachine;
        playerPresenter.listeners.add(new b(this));
    }

    /** Sets the player up for [state]; the stand-in shows no player. */
    public void setupPlayerForState(PlayerEvent state) {
    }

    /** Hears the video player's events for its presenter. */
    public static class b implements PlayerPresenterHolder.Listener {
        public final VastVideoPlayerPresenter this$0;

        public b(VastVideoPlayerPresenter presenter) {
            this.this$0 = presenter;
        }
    }
}
