/*
 * Declares the scratch feature type as a_2, with ScratchEvent and ScratchState as its type
 * parameters.
 */
package player.reverse

import s.f.a.h.a_2

interface ScratchFeature : a_2<ScratchEvent, ScratchState>
