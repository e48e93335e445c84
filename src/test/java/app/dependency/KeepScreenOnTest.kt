/*
 * Builds MainScreen from MAIN_ACTIVITY_MODULE for a bare activity and drives its
 * keepScreenOnSingle subject on a virtual clock, reading FLAG_KEEP_SCREEN_ON off the window after
 * each step.
 */
package app.dependency

import android.app.Activity
import android.app.Application
import android.view.WindowManager
import io.reactivex.Scheduler
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * Keeping the screen on while mixing: the main screen of mainActivityModule keeps the window's screen-on flag for
 * 40 seconds after each touch (MainActivity hands every touch to it) and lets the screen sleep after the last one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KeepScreenOnTest {

    private val clock = TestScheduler()

    /**
     * Resets the computation scheduler handler so that the virtual clock does not leak into later
     * tests.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun theScreenStaysOnFortySecondsAfterTheLastTouch() {
        // Set before the screen is built, so any timer it starts on the computation scheduler
        // moves only when the clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val kodein = Kodein {
            import(MAIN_ACTIVITY_MODULE)
            // Trampoline runs main-scheduler work at once on the test thread, so the flag can be
            // read right after each onNext.
            bind<Scheduler>(tag = "main") with instance(Schedulers.trampoline())
        }
        val screen = kodein.direct.factory<Activity, MainScreen>()(activity)
        fun screenOn() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0

        screen.keepScreenOnSingle.onNext(Unit)
        assertEquals(true, screenOn())
        // Trace: a touch at 0 s and a second at 39 s leave the screen on at 78 s, which is 39 s
        // after the last touch, and off at 79 s, exactly 40 s after it.
        clock.advanceTimeBy(39, TimeUnit.SECONDS)
        screen.keepScreenOnSingle.onNext(Unit)
        clock.advanceTimeBy(39, TimeUnit.SECONDS)
        assertEquals(true, screenOn())
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(false, screenOn())
    }
}
