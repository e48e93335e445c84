package app.om

import android.app.Application
import android.webkit.WebView
import com.iab.omid.library.jungroup.adsession.Partner
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * An ad web view's open measurement session from the script's session data: a session starts on
 * the web view and ends when the ad finishes; custom data over 256 characters starts none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OmSessionImplTest {

    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val partner = Partner("Jungroup", "1.0")

    @Test
    fun aSessionStartsOnTheWebViewAndEndsWithTheAd() {
        val session = OmSessionImpl(partner, "{\"forVideo\":true,\"customData\":\"offer-9\"}")
        session.startSession(webView)
        assertNotNull(session.getSession())

        session.finish()
        assertNull(session.getSession())
    }

    @Test
    fun customDataOver256CharactersStartsNoSession() {
        val session = OmSessionImpl(partner, "{\"forVideo\":false,\"customData\":\"${"x".repeat(257)}\"}")
        session.startSession(webView)
        assertNull(session.getSession())
    }
}
