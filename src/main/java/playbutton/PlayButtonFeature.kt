/*
 * Declares the play-button feature type as a_2, with PlayButtonState for both type parameters.
 */
package playbutton

import s.f.a.h.a_2

interface PlayButtonFeature : a_2<PlayButtonState, PlayButtonState>
