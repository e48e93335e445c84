/*
 * Builds a TutorialViewModel from the launch tutorial state and a map of anchor views keyed by
 * step, carrying the step, its anchor view and the completed flag.
 */
package app.tutorial;

import android.view.View;

import app.tutorial.launch.LaunchTutorialState;
import app.tutorial.model.TutorialStep;

import java.util.Map;

public final class AnchorStateCombiner implements io.reactivex.functions.BiFunction<LaunchTutorialState, Map<TutorialStep, View>, TutorialViewModel> {
    public static final AnchorStateCombiner INSTANCE = new AnchorStateCombiner();

    public AnchorStateCombiner() {
    }

    @Override
    public final TutorialViewModel apply(LaunchTutorialState first, Map<TutorialStep, View> second) {
      LaunchTutorialState tutorialState = (LaunchTutorialState) first;
      Map anchors = (Map) second;
      TutorialStep step = tutorialState.getStep();
      // A null step skips the map lookup and gives a null view, and a step with no entry in the
      // map also gives a null view.
      View view = step == null ? null : (View) anchors.get(step);
      boolean completed = tutorialState.getCompleted();
      return new TutorialViewModel(step, view, completed);
    }
}
