/*
 * Handles cue-button events for one deck, using the presenter's open-file, play-button, cue,
 * loading and play-position features. A tap logs "playscreen_cue_on" with sync parameters and the
 * open track's title. It then pauses, sets or seeks the cue, depending on whether the deck is
 * loading, playing or stopped. A hold releases the cue and, when not playing, seeks as well.
 */
package s.a.h.k1.k.deck;

import java.util.Objects;

import app.dj.analytics.Analyst;
import app.analytics6.PromoEvent;
import app.analytics.sync.SyncTracker;
import app.dj.cue.CueState;
import app.dj.cue.CueWish;
import app.player.event.OpenFileState;
import playbutton.PlayButtonState;
import app.track.model2.MixerSource;
import app.openfile.CueEvent;
import app.shared.common.calls.OutlinedCalls;

public final class PlayerActionConsumer implements io.reactivex.functions.Consumer {
    public final DeckPresenter presenter;

    public PlayerActionConsumer(DeckPresenter deckPresenter) {
        this.presenter = deckPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object event) throws Exception {
        DeckPresenter this_run = this.presenter;
        CueEvent cueEvent = (CueEvent) event;
        z.v.c.k.g(this_run, "this$0");
        if (z.v.c.k.c(cueEvent, CueEvent.CueTapEvent.INSTANCE)) {
            SyncTracker syncTracker = this_run.deckAnalytics;
            MixerSource.ControllerSource player = this_run.player;
            // The title is null when no file metadata is present, and that null is passed to
            // buildSyncParams.
            OpenFileState.MetaInfo metaInfo = ((OpenFileState) this_run.getOpenFileFeature().getState()).metaInfo;
            String str = null;
            if (metaInfo != null) {
                str = metaInfo.title;
            }
            Objects.requireNonNull(syncTracker);
            z.v.c.k.g(player, "player");
            Analyst analyst = syncTracker.analyst;
            PromoEvent promoEvent = PromoEvent.EVENT_CUE_CLICKED;
            analyst.logEventWithParams("playscreen_cue_on", syncTracker.buildSyncParams(player, str));
            // Loading case: playback state goes to false and the loading flag is cleared. The cue
            // is then set from the play position read at this moment, and SeparatorSeek is sent
            // after SetCue.
            if (z.v.c.k.c(this_run.getLoading().getValue(), Boolean.TRUE)) {
                OutlinedCalls.acceptPlayState(false, this_run.getPlayButtonFeature());
                this_run.getLoading().accept(Boolean.FALSE);
                this_run.getCueFeature().accept(new CueWish.SetCue((Float) this_run.playPositionFeature.getState(), false));
                this_run.getCueFeature().accept(CueWish.SeparatorSeek.INSTANCE);
            } else if (((PlayButtonState) this_run.getPlayButtonFeature().getState()).playing) {
                OutlinedCalls.acceptPlayState(false, this_run.getPlayButtonFeature());
                this_run.getLoading().accept(Boolean.FALSE);
                // With no cue position yet, loading is set back to TRUE instead of seeking. The
                // next tap then takes the loading branch above and sets the cue from the current
                // position.
                if (((CueState) this_run.getCueFeature().getState()).positionPercent == null) {
                    this_run.getLoading().accept(Boolean.TRUE);
                } else {
                    this_run.getCueFeature().accept(CueWish.SeparatorSeek.INSTANCE);
                }
            } else {
                this_run.getCueFeature().accept(CueWish.SeparatorSeek.INSTANCE);
                this_run.getCueFeature().accept(CueWish.CuePress.INSTANCE);
            }
        } else if (z.v.c.k.c(cueEvent, CueEvent.CueHoldEvent.INSTANCE)) {
            this_run.getCueFeature().accept(CueWish.CueRelease.INSTANCE);
            if (!((PlayButtonState) this_run.getPlayButtonFeature().getState()).playing) {
                this_run.getCueFeature().accept(CueWish.SeparatorSeek.INSTANCE);
            }
        }
    }
}
