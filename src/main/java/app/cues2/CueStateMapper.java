/*
 * Turns an array of (key, CueState) pairs into a CuesViewModel, keeping each key and replacing its
 * state with a CueViewModel. The position is converted to seconds by multiplying positionPercent
 * by the track duration from the current open-file state, which is read on every emission.
 */
package app.cues2;

import app.dj.cue.CueState;
import app.player.event.OpenFileState;
import app.player.event.PlayerEventSource;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class CueStateMapper implements io.reactivex.functions.Function {
    public final PlayerEventSource openFileFeature;

    public CueStateMapper(PlayerEventSource playerEventSource) {
        this.openFileFeature = playerEventSource;
    }

    @Override
    public final Object apply(Object obj) {
        PlayerEventSource playerEventSource = this.openFileFeature;
        Object[] states = (Object[]) obj;
        ArrayList list = new ArrayList<>(states.length);
        int length = states.length;
        for (int i = 0; i < length; i++) {
            kotlin.Pair pair = (kotlin.Pair) states[i];
            Object key = pair.getFirst();
            CueState cueState = (CueState) pair.getSecond();
            boolean hasCues = cueState.getCanCue();
            Number positionPercent = cueState.positionPercent;
            boolean hasPosition = positionPercent != null;
            boolean playing = cueState.playing;
            Long positionSeconds;
            if (positionPercent == null) {
                positionSeconds = null;
            } else {
                float floatValue = positionPercent.floatValue();
                OpenFileState.TrackInfo trackInfo = ((OpenFileState) playerEventSource.getState()).trackInfo;
                // With no track info the duration counts as 0, so any known position maps to 0
                // seconds. For example, 0.25 times a 180000 ms track gives 45000 ms. The product
                // is a float, so very long durations lose precision.
                float positionMs = floatValue * (trackInfo == null ? 0L : trackInfo.durationInMs);
                // The cast drops fractional milliseconds and toSeconds truncates, so 45999 ms
                // becomes 45 s.
                positionSeconds = TimeUnit.MILLISECONDS.toSeconds((long) positionMs);
            }
            CuesViewModel.CueViewModel item = new CuesViewModel.CueViewModel(hasCues, hasPosition, playing, positionSeconds);
            list.add(new kotlin.Pair(key, item));
        }
        Map map = z.p.h.v0(list);
        return new CuesViewModel(map);
    }
}
