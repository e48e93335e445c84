/*
 * Decides, for each polled OpenResult, whether opening a sample player has finished. Closed,
 * OpenFailed and any unknown value throw, so a failed open reaches the subscriber as a stream
 * error and not as a value.
 */
package app.player.opensamples;

import kotlin.NoWhenBranchMatchedException;

import app.audio2.DeckController.OpenResult;
import app.util2.Helpers;
import io.reactivex.functions.Predicate;
import z.v.c.Intrinsics;

/**
 * Ends polling once the player is Ready, and keeps polling while it is Loading.
 */
public final class IsOpenFinished implements Predicate {

    @Override
    public final boolean test(Object obj) {
        OpenResult it = (OpenResult) obj;
        Intrinsics.g(it, "it");
        if (Intrinsics.areEqual(it, OpenResult.Closed.INSTANCE)) {
            // Closed here means the open never started, so polling stops with an error.
            throw new IllegalStateException("Can't open sample player");
        } else if (Intrinsics.areEqual(it, OpenResult.Loading.INSTANCE)) {
            // Returning false lets take-until pass this poll downstream and wait for the next
            // tick.
            return false;
        } else if (it instanceof OpenResult.OpenFailed) {
            // The message carries both fields, e.g. code 3 with error X gives "Can't open sample
            // player, code 3, error X".
            StringBuilder append = Helpers.newBuilderWithString("Can't open sample player, code ").append(((OpenResult.OpenFailed) it).code);
            StringBuilder append2 = append.append(", error ");
            StringBuilder sb = append2.append(((OpenResult.OpenFailed) it).error);
            String message = sb.toString();
            throw new RuntimeException(message);
        } else if (!Intrinsics.areEqual(it, OpenResult.Ready.INSTANCE)) {
            // A result outside the four known cases also ends the stream with an error.
            throw new NoWhenBranchMatchedException();
        }
        return true;
    }

    public static final IsOpenFinished INSTANCE = new IsOpenFinished();

}
