/*
 * Turns each effect type into its display name by reading a string resource through the held
 * Context, so the name follows the device's current locale.
 */
package app.fx.effect.lock

import android.content.Context
import app.track.model2.EffectType as Effect
import dj.mixer.music.pro.sound.effects.R

class EffectNameProvider(
    val context: Context,
) {
    /**
     * The when has no else branch, so adding an effect type breaks compilation here until that
     * effect is given a name.
     */
    fun effectName(effect: Effect): String {
        return when (effect) {
            // ECHO is shown to the user under the delay name.
            Effect.ECHO -> context.getString(R.string.effect_delay)
            Effect.REVERB -> context.getString(R.string.effect_reverb)
            Effect.FLANGER -> context.getString(R.string.effect_flanger)
            Effect.GATE -> context.getString(R.string.effect_gate)
            Effect.HIGH_FILTER -> context.getString(R.string.effect_high_pass)
            Effect.LOW_FILTER -> context.getString(R.string.effect_low_pass)
            Effect.PHASER -> context.getString(R.string.effect_phaser)
            Effect.BITCRUSHER -> context.getString(R.string.effect_bit_crusher)
            Effect.ROLL -> context.getString(R.string.effect_roll)
            Effect.REVERSE -> context.getString(R.string.effect_reverse)
            Effect.WHOOSH -> context.getString(R.string.effect_whoosh)
        }
    }
}
