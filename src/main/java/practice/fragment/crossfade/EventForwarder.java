/*
 * Checks each crossfader move against the current practice step and sends the verdict to
 * practiceCurrentStepFeature. A right move is stored in the owner's progress field, and a wrong
 * move puts the crossfader back to that stored value through crossfadeFeature2.
 */
package practice.fragment.crossfade;

import app.crossfade.CrossfadeWish;
import app.practice.model.PracticeStep;
import app.practice.step.PracticeCurrentStepAction;

import io.reactivex.functions.Consumer;

public final class EventForwarder implements Consumer {
    public final CrossfadePresenter owner;

    public EventForwarder(CrossfadePresenter crossfadePresenter) {
        this.owner = crossfadePresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) throws Exception {
        CrossfadePresenter crossfadePresenter = this.owner;
        // Expects a SetCrossfadeWish; any other type fails the cast.
        float crossfade = ((CrossfadeWish.SetCrossfadeWish) obj).getCrossfade();
        boolean notAtTargetA = true;
        // Target A accepts the band from -1.0 to -0.9 inclusive: -0.95 passes, while -0.85 does
        // not.
        if (crossfadePresenter.practiceCurrentStepFeature.getState().getStep() == PracticeStep.CROSSFADE_TO_A && -1.0f <= crossfade && crossfade <= -0.9f) {
            notAtTargetA = false;
        }
        if (notAtTargetA) {
            // The center target needs exactly 0.0, so a value such as 0.01 counts as wrong.
            if (crossfadePresenter.practiceCurrentStepFeature.getState().getStep() == PracticeStep.CROSSFADE_TO_CENTER && crossfade == 0.0f) {
                crossfadePresenter.practiceCurrentStepFeature.accept(PracticeCurrentStepAction.RightStepCheck.INSTANCE);
                crossfadePresenter.progress = ((CrossfadeWish.SetCrossfadeWish) obj).getCrossfade();
                return;
            }
            // Wrong position: roll the crossfader back to the last accepted value
            crossfadePresenter.practiceCurrentStepFeature.accept(PracticeCurrentStepAction.WrongStepCheck.INSTANCE);
            crossfadePresenter.crossfadeFeature2.accept(new CrossfadeWish.SetCrossfadeWish(crossfadePresenter.progress));
            return;
        }
        crossfadePresenter.practiceCurrentStepFeature.accept(PracticeCurrentStepAction.RightStepCheck.INSTANCE);
        // Progress is stored only on right moves, so it always holds the last accepted position
        // that a wrong move rolls back to.
        crossfadePresenter.progress = ((CrossfadeWish.SetCrossfadeWish) obj).getCrossfade();
    }
}
