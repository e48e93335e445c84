/*
 * Anonymous i0 subclass over DeckController; ImageCacheFactory uses it to fetch its engine.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

val PlayerContextHolderRef = object : i0<DeckController>() {}
