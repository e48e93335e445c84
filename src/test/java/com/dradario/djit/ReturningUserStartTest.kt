package com.dradario.djit

import android.os.Looper
import android.view.View
import app.consent.model.GdprEnvironment
import app.controller.ControllerFragment
import app.dependency.MainFragment
import app.id.IdContentProvider
import academy.practice.track.PlaybackState
import app.onboarding.repository.CompleteOnboardingRepository
import app.promo.model.PlayerLevel
import app.quiz.repository.CompleteQuizRepository
import s.a.h.chooselevel.completion.CompleteChooseLevelRepository
import com.dradario.djit.screens.main.MainActivity
import consentserver.LocalConsentServer
import dj.mixer.music.pro.sound.effects.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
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

    private val consentServer = LocalConsentServer(
        listOf("stubs/consentserver/data", "../stubs/consentserver/data").map(::File).first { it.exists() }, "US", 0
    )

    @Before
    fun setUp() {
        System.setProperty(GdprEnvironment.SERVER_PROPERTY, consentServer.url())
        Robolectric.buildContentProvider(IdContentProvider::class.java).create("com.dradario.id.provider.dj.mixer.music.pro.sound.effects")
    }

    @After
    fun tearDown() {
        System.clearProperty(GdprEnvironment.SERVER_PROPERTY)
        consentServer.close()
    }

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

    companion object {
        /**
         * The first launch as a new user (consent accepted, the onboarding completed), then the second launch;
         * returns the second launch's MainFragment once its mixer is up and the start-up sequence is done.
         */
        fun launchAsReturningUser(): MainFragment {
            val first = Robolectric.buildActivity(MainActivity::class.java).setup()
            val dialog = StartTest.awaitConsentDialog(first.get())
            dialog.dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
            awaitController(first.get())
            // What the first launch's head screens record as the user goes through them.
            with((first.get().application as App).kodein.direct) {
                instance<CompleteOnboardingRepository>().setOnboardingCompleted()
                instance<CompleteQuizRepository>().setQuizCompleted()
                instance<CompleteChooseLevelRepository>().setLevelChosen(PlayerLevel.BEGINNER)
                instance<PlaybackState>().reset() // the academy's welcome popup seen
            }
            first.pause().stop().destroy()

            val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val main = awaitController(second)
            // Let the sequence's last steps run out.
            val until = System.currentTimeMillis() + 1_000
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            return main
        }

        private fun awaitController(activity: MainActivity): MainFragment {
            val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
            val deadline = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                if (main.childFragmentManager.fragments.filterIsInstance<ControllerFragment>().firstOrNull()?.view != null) return main
                Thread.sleep(20)
            }
            throw AssertionError("no mixer:\n" + ScreenTree.of(activity))
        }
    }
}
