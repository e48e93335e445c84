/*
 * Types the crossfade feature over CrossfadeWish and CrossfadeState.
 */
package app.crossfade

import s.f.a.h.a_2

interface CrossfadeFeature: a_2<CrossfadeWish, CrossfadeState>
