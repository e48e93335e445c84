package com.dradario.djit

import dj.mixer.music.pro.sound.effects.R
import org.junit.Assert.assertNotNull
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
}
