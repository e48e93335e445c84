/*
 * Singleton typed over BaseCuesPresenter; CuesFragment passes it through TT alongside CueStateRef
 * to obtain its presenter.
 */
package app.cues2

import r.a.a.i0

object CueActionRef : i0<BaseCuesPresenter>()
