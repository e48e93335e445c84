/*
 * Subclass of i0 over PlayButtonFeature, the same type argument as SaveStoreRef.
 */
package app.player.flow

import playbutton.PlayButtonFeature
import r.a.a.i0

class SaveBinderRef : i0<PlayButtonFeature>()
