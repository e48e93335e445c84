/*
 * Maps a TorvaToEvent to a TrackMixedAction: a RefreshPositionEvent becomes the single shared
 * MixWasChangedAction instance, and any other event type throws NoWhenBranchMatchedException
 * rather than being dropped.
 */
package app.dradelix;

import kotlin.NoWhenBranchMatchedException;

import app.torvato.TorvaToEvent;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class NewsToNothingMapper implements Function<TorvaToEvent, TrackMixedAction> {
    public static final NewsToNothingMapper INSTANCE = new NewsToNothingMapper();

    @Override
    public final TrackMixedAction apply(TorvaToEvent torvaToEvent) {
        k.g(torvaToEvent, "news");
        if (torvaToEvent instanceof TorvaToEvent.RefreshPositionEvent) {
            return TrackMixedAction.MixWasChangedAction.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
