/*
 * Declares an empty subclass of i0 whose type argument is PlayButtonFeature.
 */
package app.openfile

import playbutton.PlayButtonFeature
import r.a.a.i0

class TrackListTypeKey : i0<PlayButtonFeature>()
