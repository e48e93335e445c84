/*
 * Tests JsAlertPresenter with a HyprMX view controller as its DialogHost: showDialog builds an
 * AlertDialog from an AdGroup's title, message and labelled answers, the host's web view is paused
 * while it shows, and a clicked button hands its answer's value to the presenter's callback, which
 * records it in sent. The controller is built with a presenter of its own whose callback and host
 * do nothing. It is then given a WebViewContainer holding the test's WebView, which is where the
 * pause and resume land.
 */
package app.dialog

import ad.cache.AdGroup
import analytics.AdProgressState
import analytics.AdProgressTracking
import analytics.ControllerEvent
import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.webkit.WebView
import com.hyprmx.android.sdk.activity.HyprMXBaseViewController
import com.hyprmx.android.sdk.webview.WebViewContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * An alert that the ad's script presents over its web view: the dialog shows the title, message and
 * one button per answer and pauses the ad; a button's answer goes to the web view, the dialog closes
 * and the ad resumes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsAlertPresenterTest {

    @Test
    fun theAlertShowsItsAnswersAndSendsTheChosenOneToTheWebView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sent = mutableListOf<String>()
        val webView = WebView(activity)
        // A tracker whose methods do nothing, since the controller's constructor takes one.
        val tracker = object : AdProgressTracking {
            override suspend fun startAdProgressTracking(viewingId: String) = Unit
            override suspend fun updateAdProgressState(event: AdProgressState) = Unit
            override suspend fun updateAdClosedAction(event: ControllerEvent) = Unit
        }
        val controller = HyprMXBaseViewController(activity, tracker, { },
            JsAlertPresenter(JsAlertDialogView(), { }, object : DialogHost {}))
        controller.webViewHolder = WebViewContainer().apply { this.webView = webView }
        // The presenter under test takes the controller as its host, so pausing and resuming go to
        // the web view set on it just above.
        val presenter = JsAlertPresenter(JsAlertDialogView(), { sent.add(it) }, controller)

        // Answers map by order: the first, Stay, to the positive button and the second, Leave, to
        // the negative one.
        presenter.showDialog(activity, AdGroup("Leave the offer?", "Your reward will be lost.",
            listOf(AdGroup.KeyValue("Stay", ""), AdGroup.KeyValue("Leave", "closeOffer"))))

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Leave the offer?", shadowOf(dialog).title)
        assertEquals("Your reward will be lost.", shadowOf(dialog).message)
        assertEquals("Stay", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        assertTrue(shadowOf(webView).wasOnPauseCalled())

        // Clicking Leave sends its value closeOffer; idling the main looper lets any work posted
        // by the click run before the checks.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(activity.mainLooper).idle()

        assertEquals(listOf("closeOffer"), sent)
        assertFalse(dialog.isShowing)
        assertTrue(shadowOf(webView).wasOnResumeCalled())
    }

    @Test
    fun aSecondAlertShowsOnlyItsOwnAnswers() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sent = mutableListOf<String>()
        val webView = WebView(activity)
        val tracker = object : AdProgressTracking {
            override suspend fun startAdProgressTracking(viewingId: String) = Unit
            override suspend fun updateAdProgressState(event: AdProgressState) = Unit
            override suspend fun updateAdClosedAction(event: ControllerEvent) = Unit
        }
        val controller = HyprMXBaseViewController(activity, tracker, { },
            JsAlertPresenter(JsAlertDialogView(), { }, object : DialogHost {}))
        controller.webViewHolder = WebViewContainer().apply { this.webView = webView }
        val presenter = JsAlertPresenter(JsAlertDialogView(), { sent.add(it) }, controller)

        presenter.showDialog(activity, AdGroup("Leave the offer?", "Your reward will be lost.",
            listOf(AdGroup.KeyValue("Stay", ""), AdGroup.KeyValue("Leave", "closeOffer"))))
        // Stay carries an empty value; the final check that sent holds only resume shows that this
        // click adds nothing to it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(activity.mainLooper).idle()

        // The script's next alert has other answers: the dialog shows those, not the first alert's.
        presenter.showDialog(activity, AdGroup("Video paused", "Keep watching to earn the reward.",
            listOf(AdGroup.KeyValue("Keep watching", "resume"), AdGroup.KeyValue("Close", "closeOffer"))))

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Keep watching", dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        assertEquals("Close", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text)
        // Two answers fill the positive and negative buttons only, and the neutral button is not
        // shown.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_NEUTRAL).isShown)

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(activity.mainLooper).idle()

        // Only the second alert's positive value arrives: the first alert's Stay added nothing,
        // and its answers did not replace this dialog's.
        assertEquals(listOf("resume"), sent)
    }
}
