/*
 * Maps cue taps and holds to play-button, loading and cue-feature updates for
 * PlayerControlsPresenter. A tap checks state in a fixed order: loading first, then playing, then
 * idle. A hold releases the cue and, when not playing, also seeks the separator.
 */
package app.player.playback;

import app.dj.cue.CueWish;
import app.openfile.CueEvent;
import app.util2.Helpers;
import playbutton.PlayButtonState;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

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
            // While loading, a tap clears both the play flag and loading, sets the cue at the
            // current play position, then seeks.
            if (Intrinsics.areEqual(playerControlsPresenter.getLoading().getValue(), Boolean.TRUE)) {
                Helpers.acceptFlag(false, playerControlsPresenter.getPlayButtonFeature());
                playerControlsPresenter.getLoading().accept(Boolean.FALSE);
                playerControlsPresenter.getCueFeature().accept(new CueWish.SetCue((Float) playerControlsPresenter.playPositionFeature.getState(), false));
                playerControlsPresenter.getCueFeature().accept(CueWish.SeparatorSeek.INSTANCE);
            } else if (((PlayButtonState) playerControlsPresenter.getPlayButtonFeature().getState()).playing) {
                Helpers.acceptFlag(false, playerControlsPresenter.getPlayButtonFeature());
                playerControlsPresenter.getLoading().accept(Boolean.FALSE);
                // With no cue position, loading is set back to TRUE right after being cleared, so
                // the next tap takes the loading branch and places a cue at the play position.
                if (playerControlsPresenter.getCueFeature().getState().positionPercent == null) {
                    playerControlsPresenter.getLoading().accept(Boolean.TRUE);
                } else {
                    playerControlsPresenter.getCueFeature().accept(CueWish.SeparatorSeek.INSTANCE);
                }
            } else {
                playerControlsPresenter.getCueFeature().accept(CueWish.SeparatorSeek.INSTANCE);
                playerControlsPresenter.getCueFeature().accept(CueWish.CuePress.INSTANCE);
            }
        } else if (Intrinsics.areEqual(cueEvent, CueEvent.CueHoldEvent.INSTANCE)) {
            playerControlsPresenter.getCueFeature().accept(CueWish.CueRelease.INSTANCE);
            // The separator seek follows the release only when stopped; during playback the
            // release alone is sent.
            if (!((PlayButtonState) playerControlsPresenter.getPlayButtonFeature().getState()).playing) {
                playerControlsPresenter.getCueFeature().accept(CueWish.SeparatorSeek.INSTANCE);
            }
        }
    }
}
