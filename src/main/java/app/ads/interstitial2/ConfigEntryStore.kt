/*
 * Names an i0 subclass bound to GetSessionUnlockedTracksFeature, adding no members.
 */
package app.ads.interstitial2

import app.premium.set.GetSessionUnlockedTracksFeature
import r.a.a.i0

class ConfigEntryStore : i0<GetSessionUnlockedTracksFeature>()
