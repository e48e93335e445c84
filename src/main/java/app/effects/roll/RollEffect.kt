/*
 * Declares the roll store as an EffectStore over RollParams.
 */
package app.effects.roll

import app.dj.fx.state.EffectStore

interface RollEffect : EffectStore<RollParams>
