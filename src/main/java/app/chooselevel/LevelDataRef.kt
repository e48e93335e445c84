/*
 * Subclass of i0; ChooseLevelStateProvider fetches its SetDjLevelAmplitudeRepository through this
 * class.
 */
package app.chooselevel

import s.a.h.chooselevel.amplitude.SetDjLevelAmplitudeRepository
import r.a.a.i0

class LevelDataRef : i0<SetDjLevelAmplitudeRepository>()
