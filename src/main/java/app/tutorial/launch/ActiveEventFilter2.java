/*
 * Runs the same test as ActiveEventFilter: it passes a PlayButtonState only while playing is true,
 * and an argument of any other type fails the cast.
 */
package app.tutorial.launch;

import playbutton.PlayButtonState;
import io.reactivex.functions.Predicate;
import z.v.c.k;

public final class ActiveEventFilter2 implements Predicate {
    public static final ActiveEventFilter2 INSTANCE = new ActiveEventFilter2();

    @Override
    public final boolean test(Object obj) {
        PlayButtonState it = (PlayButtonState) obj;
        k.g(it, "it");
        return it.playing;
    }
}
