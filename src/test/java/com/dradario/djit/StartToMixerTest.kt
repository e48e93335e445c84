package com.dradario.djit

import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import playstore.bindPlayStore
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
