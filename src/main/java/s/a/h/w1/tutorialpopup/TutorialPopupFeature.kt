/*
 * Feature contract taking Unit actions and publishing TutorialPopupEffect values.
 */
package s.a.h.w1.tutorialpopup

import s.f.a.j.c

interface TutorialPopupFeature : c<Unit, Unit, TutorialPopupEffect>
