/*
 * Holds the two lifecycle binders and the feature the reset fragment wires.
 */
package app.auth.reset

import app.error.mapping.ResetPasswordFeature
import com.badoo.mvicore.binder.Binder

class ResetPasswordBinding(
    val binder: Binder,
    val viewBinder: Binder,
    @JvmField val resetPasswordFeature: ResetPasswordFeature
)
