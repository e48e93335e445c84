package com.dradario.djit

import android.os.Looper
import android.view.View
import app.consent.model.GdprEnvironment
import app.id.IdContentProvider
import app.controller.ControllerFragment
import app.dependency.MainFragment
import com.dradario.djit.screens.main.MainActivity
import consentserver.LocalConsentServer
import dj.mixer.music.pro.sound.effects.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    private val consentServer = LocalConsentServer(
        listOf("stubs/consentserver/data", "../stubs/consentserver/data").map(::File).first { it.exists() }, "US", 0
    )

    @Before
    fun setUp() {
        System.setProperty(GdprEnvironment.SERVER_PROPERTY, consentServer.url())
        // The manifest's cross-app id provider, which the system creates with the app (Robolectric runs without the manifest).
        Robolectric.buildContentProvider(IdContentProvider::class.java).create("com.dradario.id.provider.dj.mixer.music.pro.sound.effects")
    }

    @After
    fun tearDown() {
        System.clearProperty(GdprEnvironment.SERVER_PROPERTY)
        consentServer.close()
    }

    @Test
    fun acceptingConsentLeadsToTheMixer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = StartTest.awaitConsentDialog(activity)
        dialog.dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()

        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        var controller: ControllerFragment? = null
        val deadline = System.currentTimeMillis() + 20_000
        while (controller?.view == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            controller = main.childFragmentManager.fragments.filterIsInstance<ControllerFragment>().firstOrNull()
            Thread.sleep(20)
        }
        println(ScreenTree.of(activity))
        assertNotNull(ScreenTree.of(activity), controller?.view)
        // Both decks: each with its jog wheel and its play controls.
        for (id in listOf(R.id.fcvJogA, R.id.fcvJogB, R.id.fcvPlayA, R.id.fcvPlayB)) {
            assertNotNull(controller!!.childFragmentManager.findFragmentById(id)?.view)
        }
    }
}
