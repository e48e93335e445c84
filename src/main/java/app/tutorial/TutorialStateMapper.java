/*
 * Replaces any value with kotlin Unit, keeping only the fact that an emission happened.
 */
package app.tutorial;

public final class TutorialStateMapper implements io.reactivex.functions.Function {
    public static final TutorialStateMapper INSTANCE = new TutorialStateMapper();

    public TutorialStateMapper() {
    }

    @Override
    public final Object apply(Object value) {
      return kotlin.Unit.INSTANCE;
    }
}
