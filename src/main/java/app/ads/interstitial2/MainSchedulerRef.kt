/*
 * Empty i0 subclass over v_2, looked up with the "main" tag.
 */
package app.ads.interstitial2

import r.a.a.i0
import x.a.v_2

internal class MainSchedulerRef : i0<v_2>()
