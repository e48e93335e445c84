/*
 * Subclasses i0 with TutorialPopupFeature as its only type argument and declares no members.
 */
package app.dependency

import s.a.h.w1.tutorialpopup.TutorialPopupFeature
import r.a.a.i0

internal class TrackTypeRef : i0<TutorialPopupFeature>()
