/*
 * Declares an empty i0 subclass whose type argument is FxStore.
 */
package app.audio

import app.fx.store.FxStore
import r.a.a.i0

class TrackMetaRef : i0<FxStore>()
