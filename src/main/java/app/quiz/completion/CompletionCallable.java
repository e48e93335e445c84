/*
 * Callable that records the quiz as completed through the owner's repository and then returns the
 * shared SetQuizCompletedEffect.Success. If setQuizCompleted throws, no success effect is
 * returned.
 */
package app.quiz.completion;

import java.util.concurrent.Callable;

import z.v.c.k;

public final class CompletionCallable implements Callable {
    public final CompleteQuizPresenter.CompleteQuizActor owner;

    public CompletionCallable(CompleteQuizPresenter.CompleteQuizActor this$0) {
        this.owner = this$0;
    }

    @Override
    public final Object call() {
        CompleteQuizPresenter.CompleteQuizActor this$0 = this.owner;
        k.g(this$0, "this$0");
        this$0.repository.setQuizCompleted();
        return SetQuizCompletedEffect.Success.INSTANCE;
    }
}
