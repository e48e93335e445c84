/*
 * Declares a named subclass of i0 bound to PlayButtonFeature, with the same body as
 * TopicListTypeToken.
 */
package academy.selectedtopic

import playbutton.PlayButtonFeature
import r.a.a.i0

class TopicTypeToken : i0<PlayButtonFeature>()
