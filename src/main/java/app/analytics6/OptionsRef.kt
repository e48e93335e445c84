/*
 * Fixes i0's type argument to SetDjLevelAmplitudeRepository and adds no members.
 */
package app.analytics6

import s.a.h.chooselevel.amplitude.SetDjLevelAmplitudeRepository
import r.a.a.i0

class OptionsRef : i0<SetDjLevelAmplitudeRepository>()
