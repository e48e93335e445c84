/*
 * Combines an OpenFileState and a LoadTrackState into one Boolean that is true while this player
 * is busy. That happens while a file is opening, or while loadingNow holds this player's key.
 */
package s.a.h.k1.k.deck;

import app.deck.load.LoadTrackState;
import app.player.event.OpenFileState;
import app.track.model2.MixerSource;

public final class PlayerReadyCombiner implements io.reactivex.functions.BiFunction {
    public final MixerSource player;

    public PlayerReadyCombiner(MixerSource mixerSource) {
        this.player = mixerSource;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object first, Object second) {
        MixerSource player = this.player;
        OpenFileState openFileState = (OpenFileState) first;
        LoadTrackState loadTrackState = (LoadTrackState) second;
        z.v.c.k.g(player, "$player");
        z.v.c.k.g(openFileState, "openFileState");
        z.v.c.k.g(loadTrackState, "loadCynoMexState");
        // The key is t_2.B0(player). For example, opening false with that key present gives true;
        // opening false with the key absent gives false.
        return Boolean.valueOf(openFileState.opening || loadTrackState.loadingNow.containsKey(com.facebook.login.t_2.B0(player)));
    }
}
