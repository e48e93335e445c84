package app.player.opensamples;

import kotlin.NoWhenBranchMatchedException;

import app.track.Audio;
import app.util2.Helpers;
import io.reactivex.functions.Predicate;
import z.v.c.Intrinsics;

/**
 * Ends polling once the player is Opened, and keeps polling while it is Opening.
 */
public final class IsOpenFinished implements Predicate {

    @Override
    public final boolean test(Object obj) {
        Audio.OpenState it = (Audio.OpenState) obj;
        Intrinsics.g(it, "it");
        if (Intrinsics.areEqual(it, Audio.OpenState.None.INSTANCE)) {
            // None here means the open never started, so polling stops with an error.
            throw new IllegalStateException("Can't open sample player");
        } else if (Intrinsics.areEqual(it, Audio.OpenState.Opening.INSTANCE)) {
            return false;
        } else if (it instanceof Audio.OpenState.OpenFailed) {
            // Example: code 3 gives "Can't open sample player, code 3, error " followed by the
            // error value.
            StringBuilder append = Helpers.newBuilderWithString("Can't open sample player, code ").append(((Audio.OpenState.OpenFailed) it).code);
            StringBuilder append2 = append.append(", error ");
            StringBuilder sb = append2.append(((Audio.OpenState.OpenFailed) it).error);
            String message = sb.toString();
            throw new RuntimeException(message);
        } else if (!Intrinsics.areEqual(it, Audio.OpenState.Opened.INSTANCE)) {
            // An unknown state throws rather than polling forever.
            throw new NoWhenBranchMatchedException();
        }
        return true;
    }

    public static final IsOpenFinished INSTANCE = new IsOpenFinished();

}
