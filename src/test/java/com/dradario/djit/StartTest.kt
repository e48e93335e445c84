package com.dradario.djit

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.ViewGroup
import android.widget.TextView
import app.config.helper.PromoManager
import app.consent.action.ConsentDialogBase
import app.consent.model.ConsentType
import app.consent.model.DefaultLegalLinks
import app.dependency.MainFragment
import configserver.ServedStart
import com.dradario.djit.screens.main.MainActivity
import dj.mixer.music.pro.sound.effects.R
import gdpr.controller.ConsentController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app starts as its users start it: App, then the launcher activity, resumed. MainFragment
 * comes up in the activity's content and runs the start-up sequence, whose first step waits for
 * the remote config (here the bundled one, as no config server answers). The consent step asks the
 * consent server: the stand-in on 127.0.0.1 (app.consent.server), answering for this machine's region.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartTest {

    // A user in the US: the consent server answers the CCPA dialog.
    @get:Rule
    val start = MixerStart()

    @Test
    fun startShowsMainFragmentAndLoadsTheConfig() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println(ScreenTree.of(activity))

        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        assertSame(main.view, content.getChildAt(0))
        assertTrue(main.isResumed)

        val config = (activity.application as App).kodein.direct.instance<PromoManager>()
        val deadline = System.currentTimeMillis() + 10_000
        while (config.configLoadSubject.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, config.configLoadSubject.value?.wasConfigLoadedAndParsed)

        // The sequence goes on to the consent step: the consent server answers for the user's region (the CCPA
        // dialog), and the dialog comes up as the first screen of the sequence.
        val dialog = awaitConsentDialog(activity)
        val consentServer = start.consentServer
        println("consent server: ${consentServer.country} ${consentServer.requests}")
        assertTrue(consentServer.requests.isNotEmpty() && consentServer.requests.all { it == "GET / 200" })
        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(ConsentType.CCPA, ConsentController.consentResult?.dialogType)
        println(ScreenTree.of(activity))

        // Its terms and privacy links open their own pages.
        val body = dialog.dialog!!.findViewById<TextView>(R.id.al_gdpr_tv_consent_body)
        val text = body.text as Spanned
        assertEquals("Read our Privacy Policy and Terms of Use. You can change this in the settings.", text.toString())
        for ((words, url) in listOf("Terms of Use" to DefaultLegalLinks.INSTANCE.termsOfServiceUrl, "Privacy Policy" to DefaultLegalLinks.INSTANCE.privacyPolicyUrl)) {
            text.getSpans(0, text.length, ClickableSpan::class.java).single { text.getSpanStart(it) == text.indexOf(words) }.onClick(body)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(words, url, shadowOf(activity).nextStartedActivity.getStringExtra("url"))
        }
    }

    /**
     * The remote config's cached copy was cut short (the disk filled while it was written): with no config server
     * answering, the start falls back to the bundled config and goes on to the consent dialog.
     */
    @Test
    fun aConfigCacheCutShortFallsBackToTheBundledConfig() {
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "data/promos.json")
        cached.parentFile!!.mkdirs()
        cached.writeText("{\"source\":\"REMOTE\",\"json\":\"{\\\"features\\\": {")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val config = (activity.application as App).kodein.direct.instance<PromoManager>()
        val deadline = System.currentTimeMillis() + 10_000
        while (config.configLoadSubject.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, config.configLoadSubject.value?.wasConfigLoadedAndParsed)
        assertTrue(awaitConsentDialog(activity).dialog!!.isShowing)
    }

    /**
     * The served config has no DJ tracks feature, so the DJ tracks update can't read its segment: the start-up
     * sequence still goes on past that step to the consent dialog.
     */
    @Test
    fun aServedConfigWithoutTheDjTracksFeatureStillReachesTheConsentDialog() {
        val file = File.createTempFile("promos", ".json")
        val server = ServedStart.serveBundledConfig(file) { it.getJSONObject("features").remove("dj_tracks") }
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertTrue(awaitConsentDialog(activity).dialog!!.isShowing)
        } finally {
            ServedStart.stopServingConfig(server)
            file.delete()
        }
    }

    companion object {
        /** Idles the main looper until the consent dialog of the start-up sequence is shown. */
        fun awaitConsentDialog(activity: MainActivity): ConsentDialogBase {
            val deadline = System.currentTimeMillis() + 60_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                activity.supportFragmentManager.fragments.filterIsInstance<ConsentDialogBase>().firstOrNull()?.let { return it }
                Thread.sleep(20)
            }
            throw AssertionError("no consent dialog:\n" + ScreenTree.of(activity))
        }
    }
}
