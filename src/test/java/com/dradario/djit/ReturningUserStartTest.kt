package com.dradario.djit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.controller.ControllerFragment
import app.dependency.MainFragment
import academy.practice.track.PlaybackState
import app.academy.welcome.AcademyWelcomeDialog
import app.onboarding.repository.CompleteOnboardingRepository
import app.promo.model.PlayerLevel
import app.quiz.QuizResultFragment
import app.quiz.flow.QuizQuestionsFragment
import app.quiz.flow.questions
import app.quiz.repository.CompleteQuizRepository
import app.tutorial.model.TutorialController
import s.a.h.chooselevel.completion.CompleteChooseLevelRepository
import com.dradario.djit.screens.main.MainActivity
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import academy.AcademyStart
import configserver.ServedStart
import java.io.File
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A returning user: the first launch took the consent, and the user went through its head screens (onboarding,
 * quiz, level choice, the academy's welcome); the next launch in the same process runs the start-up sequence again and reaches the mixer with no head screen over it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ReturningUserStartTest {

    @get:Rule
    val start = MixerStart()

    @Test
    fun secondLaunchReachesTheMixerWithNoHeadScreen() {
        val main = launchAsReturningUser()
        println(ScreenTree.of(main.requireActivity()))
        // Only the mixer: no onboarding, offer, quiz or popup over it.
        assertEquals(listOf(ControllerFragment::class.java), main.childFragmentManager.fragments.map { it.javaClass })
        val controller = main.childFragmentManager.fragments.single() as ControllerFragment
        for (id in listOf(R.id.fcvJogA, R.id.fcvJogB, R.id.fcvPlayA, R.id.fcvPlayB)) {
            assertNotNull(controller.childFragmentManager.findFragmentById(id)?.view)
        }
    }

    @Test
    fun aUserWhoHasNotSeenTheAcademyWelcomeGetsItAtLaunch() {
        // The bundled config leaves the academy's start at its default: the welcome popup, for every level.
        val main = launchAsReturningUser(welcomeSeen = false)
        val popup = main.childFragmentManager.fragments.filterIsInstance<AcademyWelcomeDialog>().single()
        assertNotNull(popup.view)
        assertEquals(listOf(ControllerFragment::class.java, AcademyWelcomeDialog::class.java), main.childFragmentManager.fragments.map { it.javaClass })
    }

    @Test
    fun aServedConfigThatStartsTheAcademyWithTopicsOpensThemAtLaunch() {
        // The served config: a beginner's academy starts on its topics (each level's fields given, as the config's parser asks).
        val level = """{"enabled":true,"start_screen_type":"%s","exit_button_type":"arrow","popup_close_cross_delay":0}"""
        val file = File.createTempFile("promos", ".json")
        val server = ServedStart.serveBundledConfig(file) {
            it.getJSONObject("features").put("academy_start", JSONObject("""{"levels":{"beginner":${level.format("topics")},
                "intermediate":${level.format("welcome_popup")},"pro":${level.format("welcome_popup")},"default_level":"beginner"}}"""))
        }
        try {
            val main = launchAsReturningUser(welcomeSeen = false)
            val controller = main.childFragmentManager.fragments.filterIsInstance<ControllerFragment>().single()
            assertTrue(AcademyStart.run { controller.find("TAG_ACADEMY_TOPICS") }?.isVisible == true)
            assertTrue(main.childFragmentManager.fragments.none { it is AcademyWelcomeDialog })
        } finally {
            ServedStart.stopServingConfig(server)
            file.delete()
        }
    }

    @Test
    fun afterTheQuizAndTheLevelChoiceTheMixerStandsOnceWithOneWelcome() {
        // A user who went through the onboarding, not the quiz nor the level choice, and hasn't seen the academy's welcome;
        // the user answers the quiz.
        val main = launchAsReturningUser(welcomeSeen = false, levelChosen = false)
        fun screen(tag: String) = main.childFragmentManager.findFragmentByTag(tag)?.view
        fun tap(view: View) {
            assertTrue(view.isShown && view.isEnabled)
            view.performClick()
        }
        MixerStart.waitFor("the quiz") { screen("TAG_QUIZ") != null }
        // The quiz's text questions answered with their right words, each marked right (selected); the picture ones (placeholder
        // art that tells no answer) with the picture the quiz counts right; the result counts all of them.
        val quiz = main.childFragmentManager.findFragmentByTag("TAG_QUIZ")!!
        tap(quiz.requireView().findViewById(R.id.btnQuizStart))
        MixerStart.waitFor("the questions") { quiz.childFragmentManager.fragments.any { it is QuizQuestionsFragment } }
        val questionsScreen = quiz.childFragmentManager.fragments.single() as QuizQuestionsFragment
        val rightWords = mapOf(0 to "Pitch", 2 to "Beats per minute", 4 to "Repeats a part of the track")
        repeat(questions.size) {
            rightWords[it]?.let { word ->
                val page = questionsScreen.childFragmentManager.findFragmentByTag("f$it")!!.requireView() as ViewGroup
                val answer = (0 until page.childCount).map(page::getChildAt).single { (it as TextView).text == word }
                tap(answer)
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(word, answer.isSelected)
            } ?: tap(questionsScreen.childFragmentManager.findFragmentByTag("f$it")!!.requireView()
                .findViewById(listOf(R.id.btnQuizImageAnswer0, R.id.btnQuizImageAnswer1, R.id.btnQuizImageAnswer2)[questions[it].correctAnswerIndex]))
            shadowOf(Looper.getMainLooper()).idle()
            tap(questionsScreen.requireView().findViewById(R.id.btnNextQuestion))
            shadowOf(Looper.getMainLooper()).idle()
        }
        val result = quiz.childFragmentManager.fragments.single { it is QuizResultFragment }.requireView()
        assertEquals(
            main.getString(R.string.quiz_result_title, questions.size, questions.size),
            result.findViewById<TextView>(R.id.tvQuizResultTitle).text.toString()
        )
        tap(result.findViewById(R.id.btnQuizResultClose))
        MixerStart.waitFor("the level choice") { screen("TAG_CHOOSE_LEVEL") != null }
        tap(screen("TAG_CHOOSE_LEVEL")!!.findViewById(R.id.tile2))
        tap(screen("TAG_CHOOSE_LEVEL")!!.findViewById(R.id.btnSubmitLevel))
        MixerStart.waitFor("the academy's welcome") { screen("TAG_WELCOME_ACADEMY") != null && screen("TAG_CHOOSE_LEVEL") == null }
        val until = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(ControllerFragment::class.java, AcademyWelcomeDialog::class.java), main.childFragmentManager.fragments.map { it.javaClass })
    }

    companion object {
        /**
         * The first launch as a new user (consent accepted, the onboarding completed), then the second launch;
         * returns the second launch's MainFragment once its mixer is up and the start-up sequence is done.
         * [tutorialDone]: the user also went through the guided tutorial (else its popup is offered at the second launch).
         * [welcomeSeen]: the user saw the academy's welcome popup (else the start-up decides to show it again).
         * [levelChosen]: the user went through the quiz and chose a level (else both come at the second launch).
         */
        fun launchAsReturningUser(tutorialDone: Boolean = true, welcomeSeen: Boolean = true, levelChosen: Boolean = true): MainFragment {
            val first = Robolectric.buildActivity(MainActivity::class.java).setup()
            val dialog = StartTest.awaitConsentDialog(first.get())
            dialog.dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
            MixerStart.awaitMixer(first.get())
            // What the first launch's head screens record as the user goes through them.
            with((first.get().application as App).kodein.direct) {
                instance<CompleteOnboardingRepository>().setOnboardingCompleted()
                if (levelChosen) instance<CompleteQuizRepository>().setQuizCompleted()
                if (levelChosen) instance<CompleteChooseLevelRepository>().setLevelChosen(PlayerLevel.BEGINNER)
                if (welcomeSeen) instance<PlaybackState>().reset() // the academy's welcome popup seen
                if (tutorialDone) instance<TutorialController>().stop()
            }
            first.pause().stop().destroy()

            val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val main = MixerStart.awaitMixer(second).parentFragment as MainFragment
            // Let the sequence's last steps run out.
            val until = System.currentTimeMillis() + 1_000
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return main
        }
    }
}
