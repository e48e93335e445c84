/*
 * Drives the quiz through a Robolectric activity that hosts it and checks both ways out of it.
 * Each test builds QuizHostActivity and finds the quiz fragment by the host's tag. It drains the
 * main looper after every click so that fragment commits and posted work have finished. It then
 * reads the outcome from AppPreferences, the host's recorded events and the host's finished
 * counter. The host supplies the quiz's Kodein bindings and counts onQuizFinished calls, and that
 * counter is how the tests see the hand-back.
 */
package app.quiz

import app.prefs.AppPreferences
import academy.AcademyHostActivity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.analytics.quiz.QuizAnalytics
import app.dependency.PlaylistScreenFactory
import app.quiz.data.quizDataModule
import app.quiz.di.quizModule
import app.quiz.flow.QuizModules
import app.quiz.flow.QuizQuestionsFragment
import app.quiz.flow.questions
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The quiz as the start-up shows it (its head-screen factory): start marks the quiz done and opens
 * the questions; going through them unanswered ends on "0 of N answers are correct", and closing it
 * hands back to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizFlowTest {

    @Test
    fun startGoThroughTheQuestionsAndSeeTheResult() {
        val host = Robolectric.buildActivity(QuizHostActivity::class.java).setup().get()
        // The host's tag is TAG_QUIZ, so the fragment is looked up under it; the !! fails the test
        // at once if the host did not add it.
        val quiz = host.supportFragmentManager.findFragmentByTag("TAG_QUIZ")!!
        idle()
        assertFalse(AppPreferences(host).isQuizCompleted)
        assertTrue(host.events.contains("intro_quiz_shown"))

        quiz.requireView().findViewById<View>(R.id.btnQuizStart).performClick()
        idle()
        assertTrue(AppPreferences(host).isQuizCompleted)
        // single() both fetches the questions screen and asserts it is the only child fragment
        // once Start has run.
        val questionsScreen = quiz.childFragmentManager.fragments.single() as QuizQuestionsFragment

        // Next is pressed once per question and no answer is ever chosen, so every answer is
        // wrong. With 5 questions, for example, this makes 5 clicks, and the expected title is
        // quiz_result_title formatted with 0 and 5.
        repeat(questions.size) {
            questionsScreen.requireView().findViewById<View>(R.id.btnNextQuestion).performClick()
            idle()
        }

        // Uses single with a type test, so the result screen is picked whatever else the child
        // manager still holds.
        val result = quiz.childFragmentManager.fragments.single { it is QuizResultFragment }.requireView()
        assertEquals(
            host.getString(R.string.quiz_result_title, 0, questions.size),
            result.findViewById<TextView>(R.id.tvQuizResultTitle).text.toString()
        )
        result.findViewById<View>(R.id.btnQuizResultClose).performClick()
        // finished counts onQuizFinished calls, so 1 means the close button handed back exactly
        // once.
        assertEquals(1, host.finished)
        assertTrue(host.events.contains("quiz_completed"))
    }

    @Test
    fun closeOnTheStartPageHandsBackWithoutMarkingTheQuizDone() {
        val host = Robolectric.buildActivity(QuizHostActivity::class.java).setup().get()
        val quiz = host.supportFragmentManager.findFragmentByTag("TAG_QUIZ")!!
        idle()

        quiz.requireView().findViewById<View>(R.id.btnQuizClose).performClick()
        idle()
        assertEquals(1, host.finished)
        // Unlike Start, closing from the start page must leave isQuizCompleted unset.
        assertFalse(AppPreferences(host).isQuizCompleted)
    }

    /**
     * Runs every task queued on the paused main looper, so posted work and fragment transactions
     * finish before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}

/** Hosts the quiz as the main screen does, with the quiz part of the app's container. */
class QuizHostActivity : AcademyHostActivity(), QuizFragment.QuizFragmentCallback {
    var finished = 0
    override val tag = "TAG_QUIZ"

    /**
     * The cast throws if the factory returns anything that is not a Fragment.
     */
    override fun screen() = PlaylistScreenFactory.invoke() as Fragment

    override fun Kodein.MainBuilder.bindings() {
        import(quizUiModule)
        import(QuizModules.quizQuestionsModule)
        import(quizDataModule)
        import(quizModule)
        // QuizAnalytics is bound directly to an instance built over the host's analyst rather than
        // taken from a module.
        bind<QuizAnalytics>() with instance(QuizAnalytics(analyst))
    }

    override fun onQuizFinished() {
        finished++
    }
}
