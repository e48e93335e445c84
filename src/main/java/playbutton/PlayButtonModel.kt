/*
 * Play-button feature built on d, starting from a state where playing is false.
 */
package playbutton

import s.f.a.j.d

class PlayButtonModel : d<PlayButtonState>(PlayButtonState()), PlayButtonFeature
