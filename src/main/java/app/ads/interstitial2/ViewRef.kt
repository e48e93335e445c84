/*
 * Empty i0 subclass over the SkipPracticeFeature type, with no members.
 */
package app.ads.interstitial2

import app.premium.trial.SkipPracticeFeature
import r.a.a.i0

internal class ViewRef : i0<SkipPracticeFeature>()
