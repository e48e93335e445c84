/*
 * Creates a new AcademyWelcomeDialog on every call and passes it to t_2.b together with
 * CloseTimeoutArgs built from closeTimeout. The dialog is then returned typed only as Any, so
 * callers must cast it.
 */
package app.dependency

import app.academy.welcome.AcademyWelcomeDialog
import app.academy.welcome.CloseTimeoutArgs
import com.facebook.login.t_2

internal class ItemFeatureFactory(
    private val closeTimeout: Long
) : () -> Any {
    override fun invoke(): Any {
        val dialog = AcademyWelcomeDialog()
        // Attaches the close timeout arguments to the dialog
        t_2.b(dialog, CloseTimeoutArgs(closeTimeout))
        return dialog
    }
}
