/*
 * Empty i0 subclass over v_2; ConfigFeatureFactory pairs it with the "io" tag.
 */
package app.ads.interstitial2

import r.a.a.i0
import x.a.v_2

internal class IoSchedulerRef : i0<v_2>()
