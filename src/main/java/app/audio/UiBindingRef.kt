/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as PlayButtonFeature.
 */
package app.audio

import playbutton.PlayButtonFeature
import r.a.a.i0

val UiBindingRef = object : i0<PlayButtonFeature>() {}
