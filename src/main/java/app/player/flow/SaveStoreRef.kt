/*
 * Subclass of i0 over PlayButtonFeature, the same type argument as SaveBinderRef.
 */
package app.player.flow

import playbutton.PlayButtonFeature
import r.a.a.i0

class SaveStoreRef : i0<PlayButtonFeature>()
