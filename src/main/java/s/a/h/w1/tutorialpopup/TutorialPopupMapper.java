/*
 * Turns the tutorial-with-popup completed flag into TutorialPopupEffect.Complete with the flag
 * inverted: true gives Complete(false), and false gives Complete(true).
 */
package s.a.h.w1.tutorialpopup;

import io.reactivex.functions.Function;

import z.v.c.k;

public final class TutorialPopupMapper implements Function {

    public static final TutorialPopupMapper INSTANCE = new TutorialPopupMapper();

    @Override
    public final Object apply(Object o) {
        Boolean tutorialWithPopupCompleted = (Boolean) o;
        k.g(tutorialWithPopupCompleted, "tutorialWithPopupCompleted");
        return new TutorialPopupEffect.Complete(tutorialWithPopupCompleted ^ true);
    }
}
