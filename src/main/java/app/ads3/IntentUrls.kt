package app.ads3

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import java.net.URISyntaxException

/**
 * Opens [url] outside the app: an `intent:` address as the intent it names, any other address as a view of it; either
 * as a browsable intent, with no component or selector, as the system opens a link.
 * True when an activity was started; false when the address can't be read or nothing handles it.
 */
fun openIntentUrl(context: Context, url: String): Boolean =
    try {
        context.startActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addCategory(Intent.CATEGORY_BROWSABLE).setComponent(null).apply { selector = null })
        true
    } catch (e: URISyntaxException) {
        false
    } catch (e: ActivityNotFoundException) {
        false
    }
