/*
 * Drives SendEmailActivity under Robolectric with a plain Application. One test starts it with a
 * page address extra, checks the WebView loaded that address, then calls the page's registered
 * JavaScript bridge to report the mail sent and expects the activity to finish. The other starts
 * it with no extra and expects it to finish at once.
 */
package com.dradario.djit.contactsupport

import android.app.Application
import android.content.Intent
import android.webkit.WebView
import app.mail.EmailSentBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SendEmailActivityTest {

    @Test
    fun showsTheSupportPageAndClosesOnceThePageReportsTheMailSent() {
        val intent = Intent(Intent.ACTION_VIEW).putExtra("http_url", "https://support.example/inquiry")
        val activity = Robolectric.buildActivity(SendEmailActivity::class.java, intent).setup().get()
        // The WebView is taken as the content frame's first child, so this relies on it being set
        // directly as the content view.
        val webView = activity.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        assertEquals("https://support.example/inquiry", shadowOf(webView).lastLoadedUrl)
        assertFalse(activity.isFinishing)

        (shadowOf(webView).getJavascriptInterface("EmailSentBridge") as EmailSentBridge).onEmailSent()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closesAtOnceWithoutAPageAddress() {
        val activity = Robolectric.buildActivity(SendEmailActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
