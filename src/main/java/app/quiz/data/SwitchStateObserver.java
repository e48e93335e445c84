package app.quiz.data;

import app.prefs.AppPreferences;

import x.a.d0.f;

public final class SwitchStateObserver implements f {
    public final QuizCompletionStore owner;

    public SwitchStateObserver(QuizCompletionStore quizCompletionStore) {
        this.owner = quizCompletionStore;
    }

    @Override
    public final void accept(Object o) {
        // Ignores the incoming value and pushes the currently stored quiz-completed flag to the
        // relay.
        owner.relay.accept(((Boolean) owner.prefs.isQuizCompleted.getValue(owner.prefs, AppPreferences.$$delegatedProperties[10])).booleanValue());
    }
}
