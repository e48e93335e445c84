/*
 * Turns the pair built by NextStepCallable into a one-item Observable of PracticeEffect. A null
 * step means nothing is left to show, so it emits FinishPractice; otherwise it emits ShowStep with
 * the step and its number. Only the finish path is moved onto the owning actor's mainScheduler.
 */
package app.practice.session;

import app.practice.model.PracticeStep;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.Observable;
import z.v.c.k;

public final class NextStepMapper implements Function {
    public final PracticeFeatureImpl.PracticeWishActor this$0;

    public NextStepMapper(PracticeFeatureImpl.PracticeWishActor practiceWishActor) {
        this.this$0 = practiceWishActor;
    }

    @Override
    public final Object apply(Object obj) {
        PracticeFeatureImpl.PracticeWishActor practiceWishActor = this.this$0;
        kotlin.Pair pair = (kotlin.Pair) obj;
        k.g(practiceWishActor, "this$0");
        k.g(pair, "$dstr$nextStep$nextStepNumber");
        PracticeStep practiceStep = (PracticeStep) pair.getFirst();
        int intValue = ((Number) pair.getSecond()).intValue();
        Observable just;
        // The null check picks the branch. For example, the pair (step, 4) yields ShowStep(step,
        // 4), while (null, 4) ignores the number and finishes.
        if (practiceStep == null) {
            PracticeEffect.FinishPractice finishEffect = PracticeEffect.FinishPractice.INSTANCE;
            just = new ObservableJust<>(finishEffect).observeOn(practiceWishActor.mainScheduler);
            k.f(just,
                    "just<PracticeEffect>(PracticeEffect.FinishPractice)\n                .observeOn(mainScheduler)");
        } else {
            PracticeEffect.ShowStep showStepEffect = new PracticeEffect.ShowStep(practiceStep, intValue);
            // There is no observeOn here, so ShowStep is emitted on whichever thread subscribes.
            just = new ObservableJust<>(showStepEffect);
            k.f(just,
                    "{\n                                Observable.just(\n                                    PracticeEffect.ShowStep(\n                                        nextStep,\n                                        nextStepNumber\n                                    )\n                                )\n                            }");
        }
        return just;
    }
}
