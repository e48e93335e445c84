/*
 * Names an i0 subclass bound to v_2 with no added members.
 */
package app.ads.interstitial2

import r.a.a.i0
import x.a.v_2

class AcademyPracticeFragment : i0<v_2>()
