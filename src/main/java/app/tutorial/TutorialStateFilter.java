/*
 * Passes only launch tutorial states whose completed flag is true and drops all the others.
 */
package app.tutorial;

import app.tutorial.launch.LaunchTutorialState;

public final class TutorialStateFilter implements io.reactivex.functions.Predicate {
    public static final TutorialStateFilter INSTANCE = new TutorialStateFilter();

    public TutorialStateFilter() {
    }

    @Override
    public final boolean test(Object value) {
      LaunchTutorialState state = (LaunchTutorialState) value;
      return state.getCompleted();
    }
}
