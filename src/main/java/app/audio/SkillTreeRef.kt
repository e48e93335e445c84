/*
 * Member-less internal subclass of i0 that fixes its type argument to BitcrusherEffect.
 */
package app.audio

import audio.effects.bitcrusher.BitcrusherEffect
import r.a.a.i0

internal class SkillTreeRef : i0<BitcrusherEffect>()
