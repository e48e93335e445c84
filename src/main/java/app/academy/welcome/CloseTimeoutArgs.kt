/*
 * Writes the close-icon delay in milliseconds into a Bundle under the welcome dialog's timeout
 * key; zero means no delay.
 */
package app.academy.welcome

import android.os.Bundle

internal class CloseTimeoutArgs(
    private val timeoutMillis: Long,
) : (Bundle) -> Unit {

    override fun invoke(
        bundle: Bundle,
    ) {
        bundle.putLong(
            AcademyWelcomeDialog.CLOSE_TIMEOUT_KEY,
            timeoutMillis,
        )
    }
}
