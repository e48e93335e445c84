/*
 * Combines a playback position with the loop state to produce a SetStartEnd action. When looping
 * is both on and allowed, it collects the active loops: those containing the position, or those
 * sharing the current loop start. It then pairs the latest start among them with the earliest end,
 * which may come from a different loop. In every other case, and when no loop is active, both
 * bounds are null.
 */
package app.loop;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import io.reactivex.functions.BiFunction;

public final class ComputeLoopState implements BiFunction<Float, LoopState, LoopAction.SetStartEnd> {
  public static final ComputeLoopState INSTANCE = new ComputeLoopState();

  @Override public final LoopAction.SetStartEnd apply(Float currentPercent, LoopState loopState) {
    float position = currentPercent;
    if (loopState.inLoop && loopState.canLoop) {
      Map<LoopType, Loop> loops = loopState.loops;
      // Loops containing the position, or starting where the current loop starts
      LinkedHashMap<LoopType, Loop> activeLoops = new LinkedHashMap<>();
      // The LinkedHashMap keeps the source map's iteration order, so the tie rules below favour
      // the earlier entry.
      for (Map.Entry<LoopType, Loop> entry : loops.entrySet()) {
        if (loopState.isPositionInLoop(position, entry.getKey())
            || (loopState.start != null && Objects.equals(entry.getValue().start, loopState.start))) {
          activeLoops.put(entry.getKey(), entry.getValue());
        }
      }

      // Active loop with the latest start
      Iterator<Map.Entry<LoopType, Loop>> iterator = activeLoops.entrySet().iterator();
      Map.Entry<LoopType, Loop> latestStart;
      if (!iterator.hasNext()) {
        latestStart = null;
      } else {
        latestStart = iterator.next();
        if (iterator.hasNext()) {
          // Each active loop's start is unboxed here and below, so active loops need a non-null
          // start.
          float maxStart = latestStart.getValue().start.floatValue();
          do {
            Map.Entry<LoopType, Loop> next = iterator.next();
            float nextStart = next.getValue().start.floatValue();
            // A strict comparison keeps the earlier entry on ties. For example, starts 0.2, 0.5,
            // 0.5 select the first loop with 0.5.
            if (Float.compare(maxStart, nextStart) < 0) {
              latestStart = next;
              maxStart = nextStart;
            }
          } while (iterator.hasNext());
        }
      }
      Float start = null;
      if (latestStart != null) {
        Loop loop = latestStart.getValue();
        if (loop != null) {
          start = loop.start;
        }
      }

      // Active loop with the earliest end
      iterator = activeLoops.entrySet().iterator();
      Map.Entry<LoopType, Loop> earliestEnd;
      if (!iterator.hasNext()) {
        earliestEnd = null;
      } else {
        earliestEnd = iterator.next();
        if (iterator.hasNext()) {
          // The end stays boxed so that null ends can be skipped. A null first end is replaced by
          // any later non-null end, so ends null, 0.8, 0.6 give 0.6; if every end is null, the
          // result is null.
          Float minEnd = earliestEnd.getValue().end;
          do {
            Map.Entry<LoopType, Loop> next = iterator.next();
            Float nextEnd = next.getValue().end;
            // Strict comparison keeps the first loop in map order when ends tie; a loop without an end never wins.
            if (nextEnd != null && (minEnd == null || Float.compare(minEnd, nextEnd) > 0)) {
              earliestEnd = next;
              minEnd = nextEnd;
            }
          } while (iterator.hasNext());
        }
      }
      Float end = null;
      if (earliestEnd != null) {
        Loop loop = earliestEnd.getValue();
        if (loop != null) {
          end = loop.end;
        }
      }
      // Example: at position 0.5 with loops 0.2–0.8 and 0.4–0.6, start is 0.4 and end is 0.6.
      return new LoopAction.SetStartEnd(start, end);
    }
    return new LoopAction.SetStartEnd(null, null);
  }
}
