package app.academy.dj.level

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.analytics.skill.SkillTracker
import app.chooselevel.ChooseLevelModules
import app.chooselevel2.ChooseLevelDataModule
import app.dependency.ItemFactory
import app.dj.analytics.Analyst
import app.prefs.AppPreferences
import app.promo.model.PlayerLevel
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton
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
class ChooseLevelHostActivity : AppCompatActivity(), KodeinAware, ChooseLevelFragment.Callback {
    val events = mutableListOf<String>()
    val userProperties = mutableListOf<String>()
    var closed = 0
    private lateinit var container: Kodein
    override val kodein: Kodein get() = container

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        val analyst = object : Analyst {
            override fun logEvent(event: String, params: Map<String, String>) {
                events.add(event)
            }

            override fun setTrackingEnabled(enabled: Boolean) {}
        }
        container = Kodein {
            import(ChooseLevelModule.module)
            import(ChooseLevelModules.chooseLevelModule)
            import(ChooseLevelDataModule.module)
            bind<AppPreferences>() with singleton { AppPreferences(this@ChooseLevelHostActivity) }
            bind<Scheduler>("io") with instance(AndroidSchedulers.mainThread())
            bind<Scheduler>("main") with instance(AndroidSchedulers.mainThread())
            bind<SkillTracker>() with instance(SkillTracker(analyst))
            // The Amplitude user property (Amplitude is a stand-in that sends nothing): recorded.
            bind<SetDjLevelAmplitudeRepository>() with instance(object : SetDjLevelAmplitudeRepository {
                override fun sendUserDjLevelProperty(level: PlayerLevel) {
                    userProperties.add(level.name)
                }
            })
        }
        setContentView(FrameLayout(this).apply { id = R.id.fcvAcademyScreen })
        supportFragmentManager.beginTransaction()
            .add(R.id.fcvAcademyScreen, ItemFactory.invoke(), "TAG_CHOOSE_LEVEL").commitNow()
    }

    override fun onChooseLevelClosed() {
        closed++
    }
}
