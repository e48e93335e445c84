/*
 * Skip-practice feature type, binding c to SkipPracticeAction, Unit and SkipPracticeEffect.
 */
package app.premium.trial

import s.f.a.j.c

interface SkipPracticeFeature : c<SkipPracticeAction, Unit, SkipPracticeEffect>
