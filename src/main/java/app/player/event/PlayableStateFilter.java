/*
 * Keeps only the open results that settle an open attempt: Closed, Ready and any OpenFailed.
 * Loading and any other result are dropped, and one shared stateless instance serves all callers.
 */
package app.player.event;

import app.audio2.DeckController.OpenResult;
import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class PlayableStateFilter implements Predicate<OpenResult> {

    public static final PlayableStateFilter instance = new PlayableStateFilter();

    @Override
    public final boolean test(OpenResult it) {
        return Intrinsics.areEqual(it, OpenResult.Closed.INSTANCE)
                || Intrinsics.areEqual(it, OpenResult.Ready.INSTANCE)
                || it instanceof OpenResult.OpenFailed;
    }
}
