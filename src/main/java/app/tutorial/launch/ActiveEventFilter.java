/*
 * Predicate over PlayButtonState that passes a state only when its playing field is true; the
 * shared INSTANCE holds no state of its own.
 */
package app.tutorial.launch;

import playbutton.PlayButtonState;
import io.reactivex.functions.Predicate;
import z.v.c.k;

public final class ActiveEventFilter implements Predicate {
    public static final ActiveEventFilter INSTANCE = new ActiveEventFilter();

    @Override
    public final boolean test(Object obj) {
        PlayButtonState it = (PlayButtonState) obj;
        k.g(it, "it");
        return it.playing;
    }
}
