package app.academy.dj.level

import app.prefs.AppPreferences
import academy.AcademyHostActivity
import android.app.Application
import android.os.Looper
import android.view.View
import app.analytics.skill.SkillTracker
import app.chooselevel.ChooseLevelModules
import app.chooselevel2.ChooseLevelDataModule
import app.dependency.ItemFactory
import app.promo.model.PlayerLevel
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import s.a.h.chooselevel.amplitude.SetDjLevelAmplitudeRepository

/**
 * "Choose your DJ level" as the start-up shows it (TAG_CHOOSE_LEVEL from its head-screen factory):
 * submit waits for a tile; the middle tile submits the intermediate level, which is kept, sent as
 * the user property, and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChooseLevelScreenTest {

    @Test
    fun theChosenLevelIsKeptAndTheScreenCloses() {
        val host = Robolectric.buildActivity(ChooseLevelHostActivity::class.java).setup().get()
        val screen = host.supportFragmentManager.findFragmentByTag("TAG_CHOOSE_LEVEL")!!.requireView()
        assertTrue(host.events.contains("choose_dj_level_screen_shown"))
        assertFalse(screen.findViewById<View>(R.id.btnSubmitLevel).isEnabled)

        screen.findViewById<View>(R.id.tile2).performClick()
        assertTrue(screen.findViewById<View>(R.id.btnSubmitLevel).isEnabled)
        assertNull(AppPreferences(host).djLevel)
        screen.findViewById<View>(R.id.btnSubmitLevel).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("intermediate", AppPreferences(host).djLevel)
        assertEquals(listOf("INTERMEDIATE"), host.userProperties)
        assertEquals(1, host.closed)
        assertTrue(host.events.contains("dj_level_submited"))
    }
}

/** Hosts the screen as the main screen does, with the choose-level part of the app's container. */
class ChooseLevelHostActivity : AcademyHostActivity(), ChooseLevelFragment.Callback {
    val userProperties = mutableListOf<String>()
    var closed = 0
    override val tag = "TAG_CHOOSE_LEVEL"

    override fun screen() = ItemFactory.invoke()

    override fun Kodein.MainBuilder.bindings() {
        import(ChooseLevelModule.module)
        import(ChooseLevelModules.chooseLevelModule)
        import(ChooseLevelDataModule.module)
        bind<SkillTracker>() with instance(SkillTracker(analyst))
        // The Amplitude user property (Amplitude is a stand-in that sends nothing): recorded.
        bind<SetDjLevelAmplitudeRepository>() with instance(object : SetDjLevelAmplitudeRepository {
            override fun sendUserDjLevelProperty(level: PlayerLevel) {
                userProperties.add(level.name)
            }
        })
    }

    override fun onChooseLevelClosed() {
        closed++
    }
}
