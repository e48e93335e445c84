/*
 * Declares a concrete subclass of i0 with the type argument ShownFeature.
 */
package app.onboarding.launch

import app.promo.launch.shown.ShownFeature
import r.a.a.i0

class SetShownOnLaunchFeatureRef : i0<ShownFeature>()
