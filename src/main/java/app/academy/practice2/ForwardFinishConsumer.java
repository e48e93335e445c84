package app.academy.practice2;

import app.mixer.core.domain.practice.session.Practice2Action;
import io.reactivex.functions.Consumer;

/**
 * Whatever value arrives is ignored; each one makes the practice feature receive
 * Practice2Action.Previous.
 */
public final class ForwardFinishConsumer implements Consumer {

    public final PracticeDependencies dependencies;

    public ForwardFinishConsumer(PracticeDependencies practiceDependencies) {
        this.dependencies = practiceDependencies;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PracticeDependencies practiceDependencies = this.dependencies;
        // This sends Previous, not Next or a finish action.
        practiceDependencies.practiceFeature.accept(Practice2Action.Previous.INSTANCE);
    }
}
