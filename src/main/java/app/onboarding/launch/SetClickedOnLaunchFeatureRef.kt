/*
 * Declares a concrete subclass of i0 with the type argument ClickedFeature.
 */
package app.onboarding.launch

import app.promo.launch.clicked.ClickedFeature
import r.a.a.i0

class SetClickedOnLaunchFeatureRef : i0<ClickedFeature>()
