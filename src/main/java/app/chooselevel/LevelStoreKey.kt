/*
 * Subclass of i0 over CompleteChooseLevelRepository; ChooseLevelNewsProvider fetches its
 * repository through this.
 */
package app.chooselevel

import s.a.h.chooselevel.completion.CompleteChooseLevelRepository
import r.a.a.i0

class LevelStoreKey : i0<CompleteChooseLevelRepository>()
