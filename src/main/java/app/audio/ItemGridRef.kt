/*
 * Member-less internal subclass of i0 that fixes its type argument to FilterAltEffect.
 */
package app.audio

import audio.effects.filter.FilterAltEffect
import r.a.a.i0

internal class ItemGridRef : i0<FilterAltEffect>()
