/*
 * Puts the possibly null email into a Bundle under ResetPasswordFragment.EMAIL_KEY.
 */
package app.auth.reset

import android.os.Bundle

internal class EmailArgument(private val email: String?) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString(ResetPasswordFragment.EMAIL_KEY, email)
    }
}
