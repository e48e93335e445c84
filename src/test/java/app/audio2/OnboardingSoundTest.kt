/*
 * Opens MainActivity, accepts the consent dialog and waits for the OnboardingFragment inside
 * MainFragment, then reads its sound player's private sound pool and loaded-id map by reflection.
 * At opening, only the first page's sound is loaded and it is the only one played. Clicking
 * Continue once it is enabled plays the second page's sound as the second playback.
 */
package app.audio2

import android.media.SoundPool
import android.view.View
import app.dependency.MainFragment
import app.onboarding2.OnboardingFragment
import com.dradario.djit.App
import com.dradario.djit.MixerStart
import com.dradario.djit.MixerStart.Companion.waitForScreen
import com.dradario.djit.StartTest
import com.dradario.djit.screens.main.MainActivity
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSoundPool
import org.robolectric.util.ReflectionHelpers

/**
 * The onboarding's page sounds, as the start-up sequence shows it: its sound player loads each page's sound from the
 * assets into a sound pool, plays the first page's on opening and the next page's on Continue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OnboardingSoundTest {

    @get:Rule
    val start = MixerStart()

    @Test
    fun theFirstPageAndEachContinuePlayThePageSound() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        StartTest.awaitConsentDialog(activity).dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        fun onboarding() = main.childFragmentManager.fragments.filterIsInstance<OnboardingFragment>().firstOrNull()
        waitForScreen(activity, "onboarding") { onboarding()?.view != null }
        val fragment = onboarding()!!
        // The cast ties the test to SoundPoolPlayer; the names soundPool and loadedIds must match
        // the player's private fields, or reflection fails at run time.
        val pool = ReflectionHelpers.getField<SoundPool>(fragment.soundPlayer as SoundPoolPlayer, "soundPool")
        val loaded = ReflectionHelpers.getField<Map<String, Int>>(fragment.soundPlayer, "loadedIds")
        // Reads the shadow's record of play calls on the pool; each Playback keeps the sound id
        // that was played, which is compared with the ids in loadedIds.
        fun played() = ReflectionHelpers.getField<List<ShadowSoundPool.Playback>>(shadowOf(pool), "playedSounds")

        // Keys are the pages' asset paths; at opening the map holds page 0's path alone, so the
        // set has one entry.
        assertEquals(setOf(OnboardingFragment.pages[0].soundFilePath), loaded.keys)
        assertEquals(listOf(loaded.getValue(OnboardingFragment.pages[0].soundFilePath)), played().map { it.soundId })

        val next = fragment.requireView().findViewById<View>(R.id.btnOnboardingContinue)
        waitForScreen(activity, "Continue enabled") { next.isEnabled }
        next.performClick()
        // The list grows by one for each play, so a size of 2 means Continue's sound followed the
        // first page's.
        waitForScreen(activity, "the second page's sound") { played().size == 2 }
        assertEquals(loaded.getValue(OnboardingFragment.pages[1].soundFilePath), played()[1].soundId)
    }
}
