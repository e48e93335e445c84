/*
 * Empty i0 subclass over the concrete SkipPracticeFeatureImpl class.
 */
package app.ads.interstitial2

import app.premium.trial.SkipPracticeFeatureImpl
import r.a.a.i0

internal class ViewModelRef : i0<SkipPracticeFeatureImpl>()
