/*
 * Declares the feature type, parameterised with Unit, Unit and SpecialAmplitudeEffect.
 */
package app.ads.check

import s.f.a.j.c

interface SpecialAmplitudeFeature : c<Unit, Unit, SpecialAmplitudeEffect>
