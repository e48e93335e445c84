/*
 * Maps a playing, track id, duration triple to a history wish: SetPlaying with id and duration
 * when playing with a known track, otherwise the shared NoPlaying instance.
 */
package player.track;

import io.reactivex.functions.Function;

import kotlin.Triple;
import z.v.c.Intrinsics;

public final class PlayingTrackMapper implements Function<Triple<? extends Boolean, ? extends String, ? extends Long>, PlayingHistoryWish> {
    public static final PlayingTrackMapper INSTANCE = new PlayingTrackMapper();

    public PlayingTrackMapper() {
    }

    @Override // io.reactivex.functions.Function
    public final PlayingHistoryWish apply(Triple<? extends Boolean, ? extends String, ? extends Long> triple) {
        Intrinsics.g(triple, "$dstr$playing$trackId$duration");
        boolean booleanValue = ((Boolean) triple.getFirst()).booleanValue();
        String str = (String) triple.getSecond();
        Long l = (Long) triple.getThird();
        // A null duration still passes through to SetPlaying; only a missing id or not playing
        // yields NoPlaying.
        return (booleanValue && str != null) ? new PlayingHistoryWish.SetPlaying(str, l) : PlayingHistoryWish.NoPlaying.INSTANCE;
    }
}
