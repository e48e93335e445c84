/*
 * An empty i0 subclass parameterized with the feature type imported from app.ads.check.
 */
package app.dependency

import app.ads.check.SpecialAmplitudeFeature
import r.a.a.i0

class SettingsRef : i0<SpecialAmplitudeFeature>()
