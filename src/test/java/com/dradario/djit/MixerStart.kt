package com.dradario.djit

import android.os.Looper
import android.view.View
import app.audio2.DeckController
import app.consent.model.GdprEnvironment
import app.deck.features.TwoDecks
import app.library.storage.model.RawTrackInfo
import app.library.storage.model.TrackSourceType
import app.track.model2.MixerSource
import app.track.model2.ScreenType
import app.controller.ControllerFragment
import app.dependency.MainFragment
import app.id.IdContentProvider
import com.dradario.djit.screens.main.MainActivity
import consentserver.LocalConsentServer
import dj.mixer.music.pro.sound.effects.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import com.dradario.djit.services.player.PlayerService
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import org.kodein.di.direct
import org.kodein.di.generic.instance

/** The app started as StartToMixerTest starts it, consent accepted, up to the mixer with both decks. */
class MixerStart : ExternalResource() {

    val consentServer by lazy {
        LocalConsentServer(listOf("stubs/consentserver/data", "../stubs/consentserver/data").map(::File).first { it.exists() }, "US", 0)
    }

    override fun before() {
        System.setProperty(GdprEnvironment.SERVER_PROPERTY, consentServer.url())
        Robolectric.buildContentProvider(IdContentProvider::class.java).create("com.dradario.id.provider.dj.mixer.music.pro.sound.effects")
    }

    override fun after() {
        System.clearProperty(GdprEnvironment.SERVER_PROPERTY)
        consentServer.close()
    }

    /** The main activity that the last [openMixer] built, to take it through its lifecycle. */
    lateinit var main: ActivityController<MainActivity>

    fun openMixer(): ControllerFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main.get()
        StartTest.awaitConsentDialog(activity).dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        return awaitMixer(activity)
    }

    /** Creates the player service that MainActivity started, as the system does from the manifest. */
    fun playerServiceAsStarted(): ServiceController<PlayerService> {
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(PlayerService::class.java.name, started?.component?.className)
        return Robolectric.buildService(PlayerService::class.java, started).create().startCommand(0, 1)
    }

    /** Picks a ten-second 120 BPM track named [name] from the library onto deck A of [mixer] and plays it; returns the engine. */
    fun playOnDeckA(mixer: ControllerFragment, name: String): DeckController {
        val engine = (mixer.requireActivity().application as App).kodein.direct.instance<DeckController>()
        val play = openOnDeck(mixer, MixerSource.ControllerSource.ControllerA, name, 120)
        play.performClick()
        waitFor("deck A to play") { engine.isPlaying(ScreenType.CONTROLLER_A) }
        return engine
    }

    /** Picks a ten-second [bpm] track named [name] from the library onto [deck] of [mixer]; returns the deck's play button, once enabled. */
    fun openOnDeck(mixer: ControllerFragment, deck: MixerSource.ControllerSource, name: String, bpm: Int): View {
        val file = TwoDecks.writeMp3(File(mixer.requireContext().cacheDir, "${name.lowercase()}.mp3"), bpm)
        mixer.onDownloadedTrackPicked(deck, RawTrackInfo("${name.lowercase()}-1", file.path, "$name track", source = TrackSourceType.LOCAL))
        val panel = if (deck == MixerSource.ControllerSource.ControllerA) R.id.fcvPlayA else R.id.fcvPlayB
        val play = mixer.childFragmentManager.findFragmentById(panel)!!.requireView().findViewById<View>(R.id.btnPlay)
        waitFor("the track to open") { play.isEnabled }
        return play
    }

    companion object {
        /**
         * What a case started that would play on into later cases (the native decks are one per JVM), ended as the
         * app ends it: each playing deck of [mixer] paused from its play button, then [service] destroyed as the system ends it.
         */
        fun stopPlaying(mixer: androidx.fragment.app.Fragment, service: ServiceController<PlayerService>) {
            val engine = (mixer.requireActivity().application as App).kodein.direct.instance<DeckController>()
            for ((deck, panel) in listOf(ScreenType.CONTROLLER_A to R.id.fcvPlayA, ScreenType.CONTROLLER_B to R.id.fcvPlayB)) {
                if (engine.isPlaying(deck)) mixer.childFragmentManager.findFragmentById(panel)!!.requireView().findViewById<View>(R.id.btnPlay).performClick()
                waitFor("$deck to stop") { !engine.isPlaying(deck) }
            }
            service.destroy()
        }

        /** Idles the main looper until MainFragment's mixer is up; returns it. */
        fun awaitMixer(activity: MainActivity): ControllerFragment {
            val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
            var controller: ControllerFragment? = null
            waitFor("the mixer") {
                controller = main.childFragmentManager.fragments.filterIsInstance<ControllerFragment>().firstOrNull()
                controller?.view != null
            }
            return controller!!
        }

        /** Idles the main looper until [condition] holds; on time-out, fails with the screen tree of [activity]. */
        fun waitForScreen(activity: MainActivity, what: String, condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20_000
            while (!condition()) {
                if (System.currentTimeMillis() > deadline) throw AssertionError("no $what:\n" + ScreenTree.of(activity))
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        fun waitFor(what: String, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (!condition()) {
                assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
    }
}
