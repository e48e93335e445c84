/*
 * Subclasses i0 with PromoExitDialogFeature, which MainLifecycleFactory resolves with a null tag.
 */
package app.dependency

import exit.flow.PromoExitDialogFeature
import r.a.a.i0

internal class ProfileTypeRef : i0<PromoExitDialogFeature>()
