package app.player.playback;

import app.dj.cue.CueWish;
import app.openfile.CueEvent;
import app.util2.Helpers;
import playbutton.PlayButtonState;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

/**
 * Turns a cue tap or hold into cue wishes. What it sends depends on the loading flag and on
 * whether the play button shows playing.
 */
public final class OwnerActionHandler implements Consumer {
    public final PlayerControlsPresenter owner;

    public OwnerActionHandler(PlayerControlsPresenter playerControlsPresenter) {
        this.owner = playerControlsPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        PlayerControlsPresenter playerControlsPresenter = this.owner;
        CueEvent cueEvent = (CueEvent) obj;
        Intrinsics.checkNotNullParameter(playerControlsPresenter, "this$0");
        if (Intrinsics.areEqual(cueEvent, CueEvent.CueTapEvent.INSTANCE)) {
            if (Intrinsics.areEqual(playerControlsPresenter.loading.getValue(), Boolean.TRUE)) {
                // While loading, the button is stopped and loading cleared first. Then the cue is
                // set from the current play position, and only after that is the seek sent.
                Helpers.acceptFlag(false, playerControlsPresenter.playButtonFeature2);
                playerControlsPresenter.loading.accept(Boolean.FALSE);
                playerControlsPresenter.cueFeature2.accept(new CueWish.SetCue((Float) playerControlsPresenter.playPositionFeature.getState(), false, 2));
                playerControlsPresenter.cueFeature2.accept(CueWish.SeparatorSeek.INSTANCE);
            } else if (((PlayButtonState) playerControlsPresenter.playButtonFeature2.getState()).playing) {
                Helpers.acceptFlag(false, playerControlsPresenter.playButtonFeature2);
                playerControlsPresenter.loading.accept(Boolean.FALSE);
                if (playerControlsPresenter.cueFeature2.getState().positionPercent == null) {
                    // Loading ends up TRUE when no cue exists yet, so the next tap takes the first
                    // branch and stores a cue.
                    playerControlsPresenter.loading.accept(Boolean.TRUE);
                } else {
                    playerControlsPresenter.cueFeature2.accept(CueWish.SeparatorSeek.INSTANCE);
                }
            } else {
                // When paused, the seek is sent before CuePress.
                playerControlsPresenter.cueFeature2.accept(CueWish.SeparatorSeek.INSTANCE);
                playerControlsPresenter.cueFeature2.accept(CueWish.CuePress.INSTANCE);
            }
        } else if (Intrinsics.areEqual(cueEvent, CueEvent.CueHoldEvent.INSTANCE)) {
            // On hold, the cue is released. The seek follows only if playback is not running.
            playerControlsPresenter.cueFeature2.accept(CueWish.CueRelease.INSTANCE);
            if (!((PlayButtonState) playerControlsPresenter.playButtonFeature2.getState()).playing) {
                playerControlsPresenter.cueFeature2.accept(CueWish.SeparatorSeek.INSTANCE);
            }
        }
    }
}
