/*
 * Copies the error text and the close-screen and internet flags into a Bundle; ErrorDialogFragment
 * reads the text and internet keys back.
 */
package app.login.error

import android.os.Bundle

class ErrorArgsWriter(
    private val text: String?,
    private val closeScreen: Boolean,
    private val internet: Boolean
) : ((Bundle) -> Unit) {
    override fun invoke(bundle: Bundle) {
        bundle.putString("KEY_ERROR_TEXT", text)
        bundle.putBoolean("KEY_ERROR_CLOSE_SCREEN", closeScreen)
        bundle.putBoolean("KEY_ERROR_INTERNET", internet)
    }
}
