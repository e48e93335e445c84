/*
 * Bridges an Rx stream into the practice session: the item's value is never read, and the action
 * is sent through the shared dependencies holder.
 */
package app.academy.practice2;

import app.practice.session.PracticeAction;
import io.reactivex.functions.Consumer;

/**
 * Whatever value arrives is ignored; each one makes the practice feature receive
 * PracticeAction.Previous.
 */
public final class ForwardFinishConsumer implements Consumer {

    /**
     * Read on each call, so whichever practice feature the holder has at emission time receives
     * the action.
     */
    public final PracticeDependencies dependencies;

    public ForwardFinishConsumer(PracticeDependencies practiceDependencies) {
        this.dependencies = practiceDependencies;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        PracticeDependencies practiceDependencies = this.dependencies;
        practiceDependencies.practiceFeature.accept(PracticeAction.Previous.INSTANCE);
    }
}
