/*
 * Builds a SetBeatSize action from an opened file: it carries the beatgrid beat percent when BPM
 * info exists, and null otherwise.
 */
package app.loop;

import app.player.event.OpenFileState;
import io.reactivex.functions.Function;

public final class MapToFloatValue implements Function<OpenFileState, LoopAction> {
  public static final MapToFloatValue INSTANCE = new MapToFloatValue();

  @Override public final LoopAction apply(OpenFileState it) {
    OpenFileState.BpmInfo bpmInfo = it.bpmInfo;
    return new LoopAction.SetBeatSize(bpmInfo != null ? Float.valueOf(bpmInfo.beatgridBeatPercent) : null);
  }
}
