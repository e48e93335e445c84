package com.dradario.djit

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import com.dradario.djit.core.coreModule
import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The app-level lifecycle (coreModule's one ApplicationLifecycleEvents, registered by the main activity as it is
 * created): a full-screen ad activity opened over the main screen counts as the app still in the foreground, and
 * the app goes to the background only when the main screen stops with no ad up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApplicationLifecycleEventsTest {

    @Test
    fun anAdOverTheMainScreenKeepsTheAppInTheForeground() {
        val events = Kodein { import(coreModule) }.direct.instance<ApplicationLifecycleEvents>()
        val appEvents = events.lifecycleEvents.test()
        val adActive = events.adActiveEvents.test()

        val main = Robolectric.buildActivity(MainScreenHost::class.java).create()
        events.register(main.get())
        main.start().resume()

        // An interstitial opens over the main screen, then closes and the main screen comes back.
        main.pause()
        val ad = Robolectric.buildActivity(Activity::class.java).setup()
        main.stop()
        ad.pause()
        main.restart().resume()
        ad.stop().destroy()
        // The user leaves the app.
        main.pause().stop()

        assertEquals(adActive.values().toString(), listOf(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_STOP), appEvents.values())
        assertEquals(listOf(false, true, false), adActive.values())
    }
}

/** The main screen as the lifecycle sees it: an AppCompat activity of the app's theme. */
class MainScreenHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}
