/*
 * Groups a b value, a MainScreen and a PromoExitDialogFeature into one holder.
 */
package app.dependency

import exit.flow.PromoExitDialogFeature
import s.f.a.e.b

internal class ExitDialogDependencies(
    val binder: b,
    val screenOnKeeper: MainScreen,
    val exitDialogFeature: PromoExitDialogFeature
)
