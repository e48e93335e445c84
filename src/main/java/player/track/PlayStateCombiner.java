/*
 * Combines a play state with an open file state into a triple of playing flag, track id and
 * duration in milliseconds for later mapping.
 */
package player.track;

import app.player.event.OpenFileState;
import app.player.play.PlayState;
import app.track.model2.TrackFile;

import io.reactivex.functions.BiFunction;

import kotlin.Triple;
import z.v.c.Intrinsics;

public final class PlayStateCombiner implements BiFunction<PlayState, OpenFileState, Triple<? extends Boolean, ? extends String, ? extends Long>> {
    public static final PlayStateCombiner INSTANCE = new PlayStateCombiner();

    public PlayStateCombiner() {
    }

    @Override // io.reactivex.functions.BiFunction
    public final Triple<Boolean, String, Long> apply(PlayState playState, OpenFileState openFileState) {
        Intrinsics.g(playState, "playState");
        Intrinsics.g(openFileState, "openFileState");
        boolean playing = playState.playing;
        TrackFile trackFile = openFileState.fileInfo;
        // Track id is null when no file info is present.
        String str = trackFile != null ? trackFile.getId() : null;
        OpenFileState.TrackInfo trackInfo = openFileState.trackInfo;
        // Duration is null without track info, so the triple may carry nulls in both the second
        // and third slots.
        return new Triple<>(Boolean.valueOf(playing), str, trackInfo != null ? Long.valueOf(trackInfo.durationInMs) : null);
    }
}
