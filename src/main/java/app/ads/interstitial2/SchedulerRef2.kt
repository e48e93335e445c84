/*
 * Second empty i0 subclass over v_2, a separate class from SchedulerRef.
 */
package app.ads.interstitial2

import r.a.a.i0
import x.a.v_2

internal class SchedulerRef2 : i0<v_2>()
