/*
 * Hosts the quiz in the fcvQuiz child container. It starts with QuizStartFragment, shows a new
 * QuizResultFragment carrying the answer counts each time the questions callback reports a change,
 * and hands control back to the host through QuizFragmentCallback. Child clicks become QuizEvent
 * values pushed into events. onCreate binds events to QuizEventConsumer, and binds the completion
 * feature's news, paired with QuizOutputMapper, to QuizContainerConsumer. QuizDependencies are
 * resolved lazily with this fragment's lifecycle, and onDestroy disposes the completion feature.
 */
package app.quiz

import org.kodein.di.TT
import android.content.Context
import android.os.Bundle
import android.view.View
import app.academy.practice.BaseFragment
import app.quiz.flow.QuizQuestionsFragment
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R

class QuizFragment :
        BaseFragment(),
        QuizStartFragment.QuizStartCallback,
        QuizQuestionsFragment.QuizQuestionsCallback,
        QuizResultFragment.QuizResultCallback {

    override val layoutId = R.layout.fragment_quiz

    /**
     * Resolved on the first read of bindings: the LifecycleRef and DependenciesRef tokens select
     * the binding, and the lambda supplies this fragment's lifecycle as its argument.
     */
    private val bindingsLazy = x.a.b0.b.a_2.e(
            this,
            TT(LifecycleRef()),
            TT(DependenciesRef()),
            null
    ) { lifecycle }.provideDelegate(this, QuizFragment::bindings)
    private val bindings: QuizDependencies
        get() = bindingsLazy.value as QuizDependencies
    private val events = s.s.a.c.create<QuizEvent>()

    private lateinit var callback: QuizFragmentCallback

    interface QuizFragmentCallback {
        fun onQuizFinished()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The search order is the target fragment, then the nearest ancestor implementing the
        // interface, then the context, then the activity, and the first match wins.
        val found: QuizFragmentCallback? = if (targetFragment is QuizFragmentCallback) {
            targetFragment as QuizFragmentCallback
        } else {
            var parent = parentFragment
            while (parent != null && parent !is QuizFragmentCallback) {
                parent = parent.parentFragment
            }
            when {
                parent != null -> parent as QuizFragmentCallback
                this.context is QuizFragmentCallback -> this.context as QuizFragmentCallback
                activity is QuizFragmentCallback -> activity as QuizFragmentCallback
                else -> null
            }
        }
        // If no candidate implements the interface, attaching throws IllegalStateException.
        callback = found
            ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings.run {
            val news = QuizContainerConsumer(this@QuizFragment)
            viewBinder.bind(events to QuizEventConsumer(this))
            viewBinder.bind(
                    t_2.j0(
                            u.q.j0.a_2.F(setQuizCompletedFeature.news to news, QuizOutputMapper),
                            binder
                    )
            )
        }
    }

    override fun onDestroy() {
        bindings.setQuizCompletedFeature.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs only on first creation, because after recreation the fragment manager restores the
        // child, and adding it again would stack a second QuizStartFragment.
        if (savedInstanceState == null) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.fcvQuiz, QuizStartFragment())
            transaction.commit()
        }
    }

    override fun onStartClicked() {
        events.accept(QuizEvent.StartClicked)
    }

    /** Closing the start page hands back to the host, as the result's close does. */
    override fun onCloseClicked() {
        callback.onQuizFinished()
    }

    override fun onQuizCompleted(correctAnswers: Int) {
        events.accept(QuizEvent.CompleteQuizClicked(correctAnswers))
        callback.onQuizFinished()
    }

    /**
     * Replaces whatever fills fcvQuiz with a new QuizResultFragment and does not add it to the
     * back stack. QuizArgsWriter goes to t_2.b, so 7 correct of 10 is written as 7 and 10 under
     * the keys the result fragment reads.
     */
    override fun onQuestionChanged(correctAnswers: Int, totalAnswers: Int) {
        val transaction = childFragmentManager.beginTransaction()
        val resultFragment = QuizResultFragment()
        t_2.b(resultFragment, QuizArgsWriter(correctAnswers, totalAnswers))
        transaction.replace(R.id.fcvQuiz, resultFragment, null)
        transaction.commit()
    }
}
