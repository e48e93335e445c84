/*
 * Subclass of i0 fixed to CompleteChooseLevelRepository, used as a bound type.
 */
package app.chooselevel2

import s.a.h.chooselevel.completion.CompleteChooseLevelRepository
import r.a.a.i0

class ChooseLevelRepositoryRef() : i0<CompleteChooseLevelRepository>()
