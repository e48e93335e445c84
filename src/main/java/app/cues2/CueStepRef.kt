/*
 * Singleton typed over BaseCuesPresenter, the same type parameter that CueActionRef carries.
 */
package app.cues2

import r.a.a.i0

object CueStepRef : i0<BaseCuesPresenter>()
