package academy

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.dj.analytics.Analyst
import app.prefs.AppPreferences
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * Hosts one academy screen as the main screen does: the screen under its tag, in a container of the app's preferences,
 * main-thread schedulers and the part of the app's modules that [bindings] gives; records the analytics events it logs.
 */
abstract class AcademyHostActivity : AppCompatActivity(), KodeinAware {
    val events = mutableListOf<String>()
    private lateinit var container: Kodein
    override val kodein: Kodein get() = container

    protected val analyst = object : Analyst {
        override fun logEvent(event: String, params: Map<String, String>) {
            events.add(event)
        }

        override fun setTrackingEnabled(enabled: Boolean) {}
    }

    protected abstract val tag: String

    protected abstract fun screen(): Fragment

    protected abstract fun Kodein.MainBuilder.bindings()

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        container = Kodein {
            bind<AppPreferences>() with singleton { AppPreferences(this@AcademyHostActivity) }
            bind<Scheduler>("io") with instance(AndroidSchedulers.mainThread())
            bind<Scheduler>("main") with instance(AndroidSchedulers.mainThread())
            bindings()
        }
        setContentView(FrameLayout(this).apply { id = R.id.fcvAcademyScreen })
        supportFragmentManager.beginTransaction().add(R.id.fcvAcademyScreen, screen(), tag).commitNow()
    }
}
