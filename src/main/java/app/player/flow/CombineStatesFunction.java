/*
 * Merges the latest open-file states and play-button states of decks A and B into one
 * ActivePlayerState. Each title comes from its deck's metaInfo and each playing flag from that
 * deck's play button state.
 */
package app.player.flow;

import playbutton.PlayButtonState;
import app.player.event.OpenFileState;

public final class CombineStatesFunction implements io.reactivex.functions.Function4<OpenFileState, OpenFileState, PlayButtonState, PlayButtonState, ActivePlayerStateSource.ActivePlayerState> {

    public static final CombineStatesFunction INSTANCE = new CombineStatesFunction();

    @Override
    public final ActivePlayerStateSource.ActivePlayerState apply(OpenFileState openFileState, OpenFileState openFileState2, PlayButtonState playButtonState, PlayButtonState playButtonState2) {
        OpenFileState openStateA = (OpenFileState) openFileState;
        OpenFileState openStateB = (OpenFileState) openFileState2;
        PlayButtonState playingStateA = (PlayButtonState) playButtonState;
        PlayButtonState playingStateB = (PlayButtonState) playButtonState2;
        z.v.c.k.g(openStateA, "openStateA");
        z.v.c.k.g(openStateB, "openStateB");
        z.v.c.k.g(playingStateA, "playingStateA");
        z.v.c.k.g(playingStateB, "playingStateB");
        OpenFileState.MetaInfo metaInfoA;
        String titleB = null;
        // A null metaInfo gives a null title instead of an error; for example, deck A with no
        // metaInfo yields titleA null while titleB can still be set.
        String titleA = (metaInfoA = openStateA.metaInfo) == null ? null : metaInfoA.title;
        OpenFileState.MetaInfo metaInfoB = openStateB.metaInfo;
        if (metaInfoB != null) {
            titleB = metaInfoB.title;
        }
        return new ActivePlayerStateSource.ActivePlayerState(titleA, titleB, playingStateA.playing, playingStateB.playing);
    }
}
