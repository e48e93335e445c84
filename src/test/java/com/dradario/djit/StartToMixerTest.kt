package com.dradario.djit

import dj.mixer.music.pro.sound.effects.R
import android.os.Looper
import android.view.MotionEvent
import android.view.WindowManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import playstore.bindPlayStore
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start-up sequence run on as a user runs it: the consent dialog is accepted, and the sequence
 * goes on to the mixer, ControllerFragment with both decks (under the first head screen).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartToMixerTest {

    @get:Rule
    val start = MixerStart()

    @Test
    fun acceptingConsentLeadsToTheMixer() {
        val controller = start.openMixer()
        println(ScreenTree.of(controller.requireActivity()))
        // Both decks: each with its jog wheel and its play controls.
        for (id in listOf(R.id.fcvJogA, R.id.fcvJogB, R.id.fcvPlayA, R.id.fcvPlayB)) {
            assertNotNull(controller.childFragmentManager.findFragmentById(id)?.view)
        }
    }

    @Test
    fun aTouchOnTheMixerKeepsTheScreenOn() {
        val activity = start.openMixer().requireActivity()
        fun screenOn() = activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // MainActivity hands each touch to the main screen, which keeps the window's screen-on flag.
        val touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0)
        activity.dispatchTouchEvent(touch)
        touch.recycle()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screenOn())
    }

    /** The start-up's in-app step hands the config's in-app products (the bundled config's five) to the store. */
    @Test
    fun theStartAsksTheStoreForTheConfigsInAppProducts() {
        val store = bindPlayStore()
        start.openMixer()
        val products = listOf("dj.pro.yearly.trial", "dj.pro.yearly.trial.offer", "dj.pro.yearly.offer",
            "dj.pro.weekly.trial", "dj.it.intro3.0.99.month19.99")
        MixerStart.waitFor("the config's products (store asked for ${store.askedProducts})") {
            store.askedProducts.containsAll(products)
        }
        assertTrue(store.askedProducts.containsAll(products))
    }
}
