/*
 * Turns each step result into a practice feature action. A RightStep result becomes a RightStep
 * action carrying its shouldCount flag. The IgnoreStepResult singleton becomes Next, and any other
 * result sends nothing.
 */
package app.academy.practice2;

import app.practice.step.PracticeCurrentStepResult;
import app.practice.session.PracticeAction;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PracticeEventConsumer implements Consumer {

    public final PracticeDependencies dependencies;

    public PracticeEventConsumer(PracticeDependencies practiceDependencies) {
        this.dependencies = practiceDependencies;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PracticeDependencies practiceDependencies = this.dependencies;
        // A non-PracticeCurrentStepResult item throws here; null passes the cast but matches
        // neither branch, so it is ignored.
        PracticeCurrentStepResult practiceCurrentStepResult = (PracticeCurrentStepResult) obj;
        if (practiceCurrentStepResult instanceof PracticeCurrentStepResult.RightStep) {
            practiceDependencies.practiceFeature.accept(new PracticeAction.RightStep(((PracticeCurrentStepResult.RightStep) practiceCurrentStepResult).shouldCount));
        } else if (Intrinsics.areEqual(practiceCurrentStepResult, PracticeCurrentStepResult.IgnoreStepResult.INSTANCE)) {
            practiceDependencies.practiceFeature.accept(PracticeAction.Next.INSTANCE);
        }
    }
}
