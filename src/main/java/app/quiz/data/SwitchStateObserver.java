/*
 * Each call ignores its argument and pushes the quiz-completed flag stored in the owner's
 * preferences into the owner's relay, re-emitting the current stored state.
 */
package app.quiz.data;

import app.prefs.AppPreferences;

import io.reactivex.functions.Consumer;

public final class SwitchStateObserver implements Consumer {
    public final QuizCompletionStore owner;

    public SwitchStateObserver(QuizCompletionStore quizCompletionStore) {
        this.owner = quizCompletionStore;
    }

    @Override
    public final void accept(Object o) {
        owner.relay.accept(owner.prefs.isQuizCompleted());
    }
}
