/*
 * Declares the reverb store as an EffectStore over ReverbParams.
 */
package app.effects.reverb

import app.dj.fx.state.EffectStore

interface ReverbEffect : EffectStore<ReverbParams>
