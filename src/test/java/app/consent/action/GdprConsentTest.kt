package app.consent.action

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.consent.model.ConsentType
import app.consent.model.DefaultLegalLinks
import app.consent.model.GdprEnvironment
import app.controller.ControllerFragment
import app.dependency.MainFragment
import app.id.IdContentProvider
import app.more.privacy.MoreFragment
import com.dradario.djit.App
import com.dradario.djit.ScreenTree
import com.dradario.djit.StartTest
import com.dradario.djit.contactsupport.SendEmailActivity
import com.dradario.djit.screens.main.MainActivity
import com.dradario.gdpr.android.WebActivity
import com.dradario.gdpr.android.confirmation.DataShareConfirmationActivity
import com.dradario.gdpr.android.confirmation.PrivacySettingsWithContactActivity
import com.applovin.sdk.AppLovinPrivacySettings
import com.google.android.material.switchmaterial.SwitchMaterial
import consentserver.LocalConsentServer
import dj.mixer.music.pro.sound.effects.R
import gdpr.controller.ConsentController
import menu.MenuFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration
import java.util.Locale

/**
 * A user in a GDPR region (Germany): the start-up sequence shows the GDPR consent dialog, whose terms and privacy
 * links open their own legal pages; accepted, the More screen offers the privacy settings, one switch a category; a category switched
 * off is kept once the user confirms the data-share screen, and the ad SDK hears it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class GdprConsentTest {

    private val consentServer = LocalConsentServer(
        listOf("stubs/consentserver/data", "../stubs/consentserver/data").map(::File).first { it.exists() }, "DE", 0
    )

    @Before
    fun setUp() {
        System.setProperty(GdprEnvironment.SERVER_PROPERTY, consentServer.url())
        Robolectric.buildContentProvider(IdContentProvider::class.java).create("com.dradario.id.provider.dj.mixer.music.pro.sound.effects")
    }

    @After
    fun tearDown() {
        System.clearProperty(GdprEnvironment.SERVER_PROPERTY)
        consentServer.close()
    }

    @Test
    fun theGdprDialogTheLegalPageAndThePrivacySettings() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = StartTest.awaitConsentDialog(activity)
        assertTrue(dialog is GdprConsentDialog)
        assertEquals(ConsentType.GDPR, ConsentController.consentResult?.dialogType)

        // The privacy policy link of the dialog's text opens the legal page.
        val body = dialog.dialog!!.findViewById<TextView>(R.id.al_gdpr_tv_consent_body)
        val text = body.text as Spanned
        // The body reads as a sentence (no dialog id at its end) and the accept button has its word.
        assertEquals("Read our Privacy Policy and Terms of Use.", text.toString())
        assertEquals(activity.getString(R.string.action_accept), dialog.dialog!!.findViewById<TextView>(R.id.al_gdpr_btn_consent_accept).text.toString())
        // Each link's words open their own page.
        fun tap(words: String) {
            text.getSpans(0, text.length, ClickableSpan::class.java).single { text.getSpanStart(it) == text.indexOf(words) }.onClick(body)
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap("Terms of Use")
        assertEquals(DefaultLegalLinks.INSTANCE.termsOfServiceUrl, shadowOf(activity).nextStartedActivity.getStringExtra("url"))
        tap("Privacy Policy")
        val legal = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, legal.component!!.className)
        val page = Robolectric.buildActivity(WebActivity::class.java, legal).setup().get()
        val url = legal.getStringExtra("url")!!
        assertEquals(DefaultLegalLinks.INSTANCE.privacyPolicyUrl, url)
        assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.wv_content)).lastLoadedUrl)

        // Accepted, the mixer comes up; its menu's More screen shows the privacy settings.
        dialog.dialog!!.findViewById<View>(R.id.al_gdpr_btn_consent_accept).performClick()
        val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val controller = waitFor(activity) { main.childFragmentManager.fragments.filterIsInstance<ControllerFragment>().firstOrNull()?.takeIf { it.view != null } }
        waitFor(activity) { controller.childFragmentManager.findFragmentById(R.id.fcvTopPanel)?.view }.findViewById<View>(R.id.btnTopPanelMenu).performClick()
        val menu = waitFor(activity) { controller.childFragmentManager.fragments.filterIsInstance<MenuFragment>().firstOrNull()?.view }
        menu.findViewById<View>(R.id.ibMenuMore).performClick()
        val more = waitFor(activity) { controller.childFragmentManager.fragments.filterIsInstance<MoreFragment>().firstOrNull()?.view }
        waitFor(activity) { AppLovinPrivacySettings.hasUserConsent(activity).takeIf { it } }
        val settingsRow = waitFor(activity) { more.findViewById<View>(R.id.tvMorePrivacySettings).takeIf { it.visibility == View.VISIBLE } }
        settingsRow.performClick()
        val settingsIntent = waitFor(activity) { shadowOf(activity).nextStartedActivity }
        // The More screen's settings carry the contact-us line.
        assertEquals(PrivacySettingsWithContactActivity::class.java.name, settingsIntent.component!!.className)

        // The settings show one switch a category, advertising and analytics, both on as the user accepted.
        val settings = Robolectric.buildActivity(PrivacySettingsWithContactActivity::class.java, settingsIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        for (item in listOf(R.id.al_gdpr_si_advertising, R.id.al_gdpr_si_analytics)) {
            val switch = settings.findViewById<View>(item).findViewById<SwitchMaterial>(R.id.sw_settings_item)
            assertTrue(switch.isEnabled)
            assertTrue(activity.resources.getResourceEntryName(item), switch.isChecked)
        }
        // Each row's title tells its category.
        assertEquals(listOf("Advertising", "Analytics"), listOf(R.id.al_gdpr_si_advertising, R.id.al_gdpr_si_analytics)
            .map { settings.findViewById<View>(it).findViewById<TextView>(R.id.tv_settings_item_title).text.toString() })
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.tv_analytics_settings_contact).visibility)
        // The contact line's link opens the support page.
        val contact = settings.findViewById<TextView>(R.id.tv_analytics_settings_contact)
        val link = contact.text as Spanned
        while (shadowOf(activity).nextStartedActivity != null) { /* the screens opened so far */ }
        link.getSpans(0, link.length, ClickableSpan::class.java).single().onClick(contact)
        assertEquals(SendEmailActivity::class.java.name, waitFor(activity) { shadowOf(activity).nextStartedActivity }.component!!.className)

        // Advertising switched off and saved: the data-share confirmation asks first; confirmed, the choice is kept
        // and the settings, opened again, show it.
        fun advertisingSwitch(screen: PrivacySettingsWithContactActivity) =
            screen.findViewById<View>(R.id.al_gdpr_si_advertising).findViewById<SwitchMaterial>(R.id.sw_settings_item)
        advertisingSwitch(settings).performClick()
        settings.findViewById<View>(R.id.btn_analytics_settings_save).performClick()
        val confirmIntent = waitFor(activity) { shadowOf(activity).nextStartedActivity }
        assertEquals(DataShareConfirmationActivity::class.java.name, confirmIntent.component!!.className)
        val confirm = Robolectric.buildActivity(DataShareConfirmationActivity::class.java, confirmIntent).setup().get()
        confirm.findViewById<View>(R.id.btn_data_confirmation_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirm.isFinishing)
        val again = Robolectric.buildActivity(PrivacySettingsWithContactActivity::class.java, settingsIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertFalse(advertisingSwitch(again).isChecked)
        // The ad SDK hears that the user no longer consents.
        waitFor(activity) { (!AppLovinPrivacySettings.hasUserConsent(activity)).takeIf { it } }
        assertTrue(again.findViewById<View>(R.id.al_gdpr_si_analytics).findViewById<SwitchMaterial>(R.id.sw_settings_item).isChecked)
    }

    /**
     * A user in Estonia whose consent server gives no answer (nothing listens at its address): the rules of the
     * device's country decide, and Estonia's are GDPR's, so the GDPR dialog comes up before the mixer.
     */
    @Test
    fun aUserInEstoniaGetsTheGdprDialogWhenTheConsentServerGivesNoAnswer() {
        val offline = LocalConsentServer(
            listOf("stubs/consentserver/data", "../stubs/consentserver/data").map(::File).first { it.exists() }, "EE", 0
        )
        val url = offline.url()
        offline.close()
        System.setProperty(GdprEnvironment.SERVER_PROPERTY, url)
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("et", "EE"))
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The first screen of the sequence: the consent dialog, or the mixer where no consent is asked.
            val first = waitFor(activity) {
                activity.supportFragmentManager.fragments.filterIsInstance<ConsentDialogBase>().firstOrNull()
                    ?: activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()
                        ?.childFragmentManager?.fragments?.filterIsInstance<ControllerFragment>()?.firstOrNull()
            }
            assertTrue(ScreenTree.of(activity), first is GdprConsentDialog)
            assertTrue((first as GdprConsentDialog).dialog!!.isShowing)
        } finally {
            Locale.setDefault(locale)
        }
    }

    private fun <T : Any> waitFor(activity: MainActivity, value: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out:\n" + ScreenTree.of(activity) }
            Thread.sleep(20)
        }
    }
}
