package app.survey

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.drive.browser.MainSelrovexFragment
import app.promo.config.SurveyConfigHolder
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.StartTest
import com.dradario.djit.screens.main.MainActivity
import configserver.ServedConfigRule
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.KodeinAware
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The survey popup as the app shows it: the config enables the survey every second session, the user first played
 * tracks in the session before, and opening the library (deck A's add-track button) shows the survey over it; Start
 * opens the survey's page from the config, closes the popup and keeps the survey as done; Skip closes it and counts
 * the skip (the decision stops at three).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SurveyPopupTest {

    @get:Rule
    val start = MixerStart()

    @get:Rule
    val config = ServedConfigRule.feature("survey_popup", """{"enable": true, "url": "https://survey.example/form", "trigger_sessions": 2}""")

    @Before
    fun setUp() {
        // A returning user whose tracks were first played in session 3, the session before this one.
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("com.dradario.session.prefs", Context.MODE_PRIVATE).edit().putInt("KEY_SESSION_NUMBER", 3).commit()
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putInt("activePlayingTracksSession", 3).commit()
    }

    /** From the start to the library, once the served config has come; returns the activity and the survey's lookup. */
    private fun openLibrary(): Pair<MainActivity, () -> Fragment?> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartTest.awaitConsentDialog(activity).dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        val controller = MixerStart.awaitMixer(activity)
        val surveyConfig = (activity.application as KodeinAware).kodein.direct.instance<SurveyConfigHolder>()
        MixerStart.waitForScreen(activity, "the served survey config") { surveyConfig.feature.test().values().singleOrNull()?.url == "https://survey.example/form" }
        MixerStart.waitForScreen(activity, "add-track button") { controller.view?.findViewById<View>(R.id.fcvAddTrackA)?.findViewById<View>(R.id.btnAddTrack) != null }
        controller.requireView().findViewById<View>(R.id.fcvAddTrackA).findViewById<View>(R.id.btnAddTrack).performClick()
        var library: MainSelrovexFragment? = null
        MixerStart.waitForScreen(activity, "library") {
            library = controller.childFragmentManager.findFragmentByTag("TAG_SELROVEX") as? MainSelrovexFragment
            library?.view != null
        }

        return activity to { library!!.childFragmentManager.findFragmentByTag("TAG_SURVEY") }
    }

    @Test
    fun libraryShowsTheSurveyAndStartOpensItsPage() {
        val (activity, survey) = openLibrary()
        MixerStart.waitForScreen(activity, "survey popup (config requests ${config.server.requests})") { survey()?.view?.isShown == true }
        survey()!!.requireView().findViewById<TextView>(R.id.tvSurveyStart).performClick()

        MixerStart.waitForScreen(activity, "survey closed") { survey() == null }
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.filter { it.action == Intent.ACTION_VIEW }
        assertEquals(listOf("https://survey.example/form"), opened.map { it.dataString }.toList())
        assertTrue(activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("isSurveyAfterActiveSessionCompleted", false))
    }

    @Test
    fun skipClosesTheSurveyAndCountsTheSkip() {
        val (activity, survey) = openLibrary()
        MixerStart.waitForScreen(activity, "survey popup") { survey()?.view?.isShown == true }
        survey()!!.requireView().findViewById<TextView>(R.id.tvSurveySkip).performClick()

        MixerStart.waitForScreen(activity, "survey closed") { survey() == null }
        val prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        assertEquals(1, prefs.getInt("surveyAfterActiveSessionSkippedTimes", 0))
        assertFalse(prefs.getBoolean("isSurveyAfterActiveSessionCompleted", false))
    }
}
