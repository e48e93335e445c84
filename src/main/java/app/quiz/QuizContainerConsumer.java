/*
 * When the quiz output reports QuizFinished, swaps the quiz container in the owning fragment's
 * child manager to a fresh questions screen; every other output is ignored.
 */
package app.quiz;

import app.util2.Helpers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.quiz.flow.QuizQuestionsFragment;
import dj.mixer.music.pro.sound.effects.R;
import z.v.c.k;

public final class QuizContainerConsumer implements io.reactivex.functions.Consumer {
    public final QuizFragment owner;

    public QuizContainerConsumer(QuizFragment quizFragment) {
        this.owner = quizFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Fragment fragment = this.owner;
        QuizOutput quizOutput = (QuizOutput) obj;
        k.g(fragment, "this$0");
        if (k.c(quizOutput, QuizOutput.QuizFinished.INSTANCE)) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = Helpers.createTransactionPair(childFragmentManager, "childFragmentManager", childFragmentManager,
                    "beginTransaction()");
            // Replace removes whatever fragment held the container, and no back stack entry is
            // added, so back navigation does not return to it.
            transaction.replace(R.id.fcvQuiz, new QuizQuestionsFragment(), null);
            // Commit schedules the change for later instead of running it immediately.
            transaction.commit();
        }
    }
}
