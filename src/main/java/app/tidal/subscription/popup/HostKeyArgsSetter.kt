/*
 * Stores the host fragment key in a Bundle under HOST_FRAGMENT_KEY, where the dialog's
 * argsProvider reads it back.
 */
package app.tidal.subscription.popup

import android.os.Bundle

class HostKeyArgsSetter(private val hostFragmentKey: String) : (Bundle) -> Unit {
    override fun invoke(args: Bundle) = args.run {
        putSerializable(TidalSubscriptionDialogFragment.HOST_FRAGMENT_KEY, hostFragmentKey)
    }
}
