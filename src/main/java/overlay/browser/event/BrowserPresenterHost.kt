/*
 * Implements BrowserCallbacks by turning browser requests into Android launches: an in-SDK browser
 * presenter, an external view intent, a share chooser, a calendar insert and a photo download.
 * Every entry point except hyprMXBrowserClosed and setOverlayPresented first needs a non-null
 * context and does nothing without one. The show, open, share and calendar methods tell the
 * optional listener only after their launch succeeds. overlayPresented is shared state: both show
 * methods set it, and only setOverlayPresented clears it. When singleOverlayOnly is true, both
 * show methods refuse to open a second overlay until the flag is cleared.
 */
package overlay.browser.event

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import app.ads3.openIntentUrl
import app.calendar.CalendarEventController
import app.core2.ConfigDefaults
import app.utility.PictureDownloader
import app.utility.ScriptLoaderImpl
import app.viewmodel.ViewModelHost
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The context is nullable and checked by the methods that launch anything; singleOverlayOnly turns
 * on the guard against overlayPresented in both show methods.
 */
class BrowserPresenterHost (private var context: Context? = null, private val calendarEventController: CalendarEventController = CalendarEventController(), private val singleOverlayOnly: Boolean = false) : BrowserCallbacks {

    interface BrowserListener {
        fun onOutsideAppPresented()
        fun onHyprMXBrowserPresented()
        fun onHyprMXBrowserClosed()
    }

    /**
     * When null, every notification is skipped and the actions still run.
     */
    var listener: BrowserListener? = null

    /**
     * hyprMXBrowserClosed does not reset this flag, so with singleOverlayOnly a new overlay stays
     * blocked until setOverlayPresented(false) is called.
     */
    @JvmField
    var overlayPresented = false

    /**
     * Both the context and the default config's script loader must be present, or the photo is
     * silently not saved; the loader is assumed to be a ScriptLoaderImpl, and the download runs on
     * the IO dispatcher so the caller's thread is not blocked.
     */
    override suspend fun savePhoto(url: String) {
        val ctx = context ?: return
        val scriptLoader = ConfigDefaults.defaultConfig.sdkController?.applicationModule?.scriptLoader ?: return
        withContext(Dispatchers.IO) {
            PictureDownloader(ctx, scriptLoader as ScriptLoaderImpl, url).invoke()
        }
    }

    override fun showHyprMXBrowser(placementName: String, baseAdId: String) {
        val ctx = context ?: return
        // The permission handler from the default config is what gets used as the ViewModelHost
        // below.
        val viewModelRegistry = ConfigDefaults.defaultConfig.sdkController?.applicationModule?.permissionHandler ?: return
        if (singleOverlayOnly && overlayPresented) {
            HyprMXLog.d("HyprMX Overlay already presented.")
            return
        }

        val viewModelHost = viewModelRegistry as ViewModelHost
        val presenter = viewModelHost.getOrCreateAdPresenter(null, placementName, baseAdId)
        // A presenter without an identifier presents nothing and leaves the flag and listener
        // untouched.
        presenter.identifier?.let { identifier ->
            presenter.initialize(ctx)
            presenter.present(object : PresentationRequest {})
            viewModelHost.getOrCreateWebView(ctx, placementName, identifier)
            presenter.pause()
            listener?.onHyprMXBrowserPresented()
            overlayPresented = true
        }
    }

    override fun showPlatformBrowser(url: String) {
        val ctx = context ?: return
        if (singleOverlayOnly && overlayPresented) {
            HyprMXLog.d("HyprMX Overlay already presented.")
            return
        }

        val intent = Intent(Intent.ACTION_VIEW)

        // A fresh intent never has this extra, so the branch always runs; a null binder under the
        // session key marks the view intent as a Custom Tabs request without a session.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val bundle = Bundle()
            bundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(bundle)
        }

        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        intent.putExtras(Bundle())
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
        // If no activity can open the URL, the failure is only logged and neither the listener nor
        // overlayPresented changes.
        try {
            intent.data = Uri.parse(url)
            ContextCompat.startActivity(ctx, intent, null)
            listener?.onOutsideAppPresented()
            overlayPresented = true
        } catch (nf: ActivityNotFoundException) {
            HyprMXLog.d("Could not launch activity")
        }
    }

    override fun openOutsideApplication(url: String) {
        val ctx = context ?: return
        // The listener is told only when openIntentUrl reports success; this path never touches
        // overlayPresented.
        if (openIntentUrl(ctx, url)) {
            listener?.onOutsideAppPresented()
        }
    }

    override fun openShareSheet(data: String) {
        val ctx = context ?: return
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, data)
        intent.type = "text/plain"
        // The text is offered through a system chooser with no title; the listener is told once
        // startActivity returns.
        val chooserIntent = Intent.createChooser(intent, null)
        ctx.startActivity(chooserIntent)
        listener?.onOutsideAppPresented()
    }

    override fun createCalendarEvent(data: String) {
        val ctx = context ?: return
        val controller = calendarEventController

        var presented = false
        // Holds the message for any exception type not matched below.
        var reason = "Error creating calendar event."

        try {
            val params = controller.parseEventParams(data)
            val insertEventIntent = Intent(Intent.ACTION_INSERT).setType("vnd.android.cursor.item/event")

            @Suppress("CAST_NEVER_SUCCEEDS")
            val keys = (params as HashMap<String, Any?>).keys
            // Long and Int values keep their type and anything else is cast to String, so
            // {"allDay": 1, "title": "Meet"} yields an int extra and a string extra.
            for (key in keys) {
                when (val value = params[key]) {
                    is Long -> insertEventIntent.putExtra(key, value as Long)
                    is Int -> insertEventIntent.putExtra(key, value as Int)
                    else -> insertEventIntent.putExtra(key, value as String)
                }
            }

            // Needed because ctx may be a non-Activity context, which cannot start an activity
            // without a new task.
            insertEventIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            ctx.startActivity(insertEventIntent)
            presented = true
        } catch (e: ActivityNotFoundException) {
            reason = "Calendar app not installed."
        } catch (e: IllegalArgumentException) {
            reason = "Invalid params for calendar event."
        } catch (e: Exception) { }

        // The reason is logged only on failure, and the listener is told only on success.
        if (!presented) {
            HyprMXLog.d(reason)
        }

        if (presented) {
            listener?.onOutsideAppPresented()
        }
    }

    override fun hyprMXBrowserClosed() {
        listener?.onHyprMXBrowserClosed()
    }

    override fun setOverlayPresented(value: Boolean) {
        overlayPresented = value
    }
}
