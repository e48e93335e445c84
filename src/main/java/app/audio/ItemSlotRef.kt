/*
 * Member-less internal subclass of i0 that fixes its type argument to FilterEffect.
 */
package app.audio

import audio.effects.filter.FilterEffect
import r.a.a.i0

internal class ItemSlotRef : i0<FilterEffect>()
