/*
 * Ignores the emitted value; on each emission it passes false for both play-button features A and
 * B through the shared helper, and only then sends Previous to the practice feature.
 */
package app.academy.practice2;

import app.practice.session.PracticeAction;
import app.util2.Helpers;
import io.reactivex.functions.Consumer;

public final class ResetAndCompleteConsumer implements Consumer {

    public final PracticeDependencies dependencies;

    public ResetAndCompleteConsumer(PracticeDependencies practiceDependencies) {
        this.dependencies = practiceDependencies;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PracticeDependencies practiceDependencies = this.dependencies;
        Helpers.acceptFlag(false, practiceDependencies.playButtonFeatureA);
        Helpers.acceptFlag(false, practiceDependencies.playButtonFeatureB);
        practiceDependencies.practiceFeature.accept(PracticeAction.Previous.INSTANCE);
    }
}
