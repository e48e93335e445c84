/*
 * Runs the side effects of a submitted level answer when called: it stores the chosen level in the
 * completion repository, then sends the same level as a user property, and returns Unit so a
 * reactive chain can continue.
 */
package app.action.run;

import s.a.h.chooselevel.completion.CompleteChooseLevelRepository;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ActionCallable implements Callable {

    public final ChooseLevelFeatureImpl.SubmitAnswerProcessor processor;
    public final ChooseLevelAction action;

    public ActionCallable(ChooseLevelFeatureImpl.SubmitAnswerProcessor processor, ChooseLevelAction action) {
        this.processor = processor;
        this.action = action;
    }

    @Override
    public final Object call() {
        ChooseLevelFeatureImpl.SubmitAnswerProcessor processor = this.processor;
        ChooseLevelAction action = this.action;
        z.v.c.k.g(processor, "this$0");
        z.v.c.k.g(action, "$action");
        CompleteChooseLevelRepository repository = processor.completeChooseLevelRepository;
        // The cast expects a SubmitAnswer action; any other ChooseLevelAction type throws
        // ClassCastException here.
        ChooseLevelAction.SubmitAnswer submitAnswer = (ChooseLevelAction.SubmitAnswer) action;
        repository.setLevelChosen(submitAnswer.level);
        processor.setDjLevelAmplitudeUserPropertyRepository.sendUserDjLevelProperty(submitAnswer.level);
        return Unit.INSTANCE;
    }
}
