/*
 * Declares a named subclass of i0 with its type argument fixed to PlayButtonFeature.
 */
package academy.selectedtopic

import playbutton.PlayButtonFeature
import r.a.a.i0

class TopicListTypeToken : i0<PlayButtonFeature>()
