/*
 * Empty i0 subclass whose type argument is ScratchFeature, with no body.
 */
package app.audio

import player.reverse.ScratchFeature
import r.a.a.i0

class PlaylistRef : i0<ScratchFeature>()
