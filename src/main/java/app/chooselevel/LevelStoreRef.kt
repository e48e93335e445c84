/*
 * Same type argument as LevelStoreKey; ChooseLevelStateProvider fetches its repository through
 * this one.
 */
package app.chooselevel

import s.a.h.chooselevel.completion.CompleteChooseLevelRepository
import r.a.a.i0

class LevelStoreRef : i0<CompleteChooseLevelRepository>()
