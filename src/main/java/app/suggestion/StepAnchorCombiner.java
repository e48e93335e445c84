/*
 * Combines the current tutorial step with a map of anchor views into a SuggestionViewModel,
 * looking up the view registered for that step.
 */
package app.suggestion;

import android.view.View;

import app.tutorial.model.TrackStep;

import java.util.Map;

public final class StepAnchorCombiner implements io.reactivex.functions.BiFunction {
    public static final StepAnchorCombiner INSTANCE = new StepAnchorCombiner();

    public StepAnchorCombiner() {
    }

    @Override
    public final Object apply(Object first, Object second) {
      TrackStep currentStep = (TrackStep) first;
      Map anchors = (Map) second;
      // A step with no entry in the map gives a view model with a null view.
      return new SuggestionViewModel(currentStep, (View) anchors.get(currentStep));
    }
}
