/*
 * Combines a PlayState and a ScratchState into one Boolean. The result is true when playing or
 * isScratching is set, and false only when both are false. The shared INSTANCE holds no state.
 */
package app.deck.playback;

import player.reverse.ScratchState;

import app.player.play.PlayState;

import io.reactivex.functions.BiFunction;

import z.v.c.Intrinsics;

public final class PlayOrScratchCombiner implements BiFunction {
    public static final PlayOrScratchCombiner INSTANCE = new PlayOrScratchCombiner();

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        PlayState playState2 = (PlayState) obj;
        ScratchState scratchState2 = (ScratchState) obj2;
        Intrinsics.g(playState2, "playState");
        Intrinsics.g(scratchState2, "scratchState");
        return Boolean.valueOf(playState2.playing || scratchState2.isScratching);
    }
}
