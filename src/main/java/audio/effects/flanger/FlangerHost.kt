/*
 * Store type for flanger params, adding no members of its own.
 */
package audio.effects.flanger

import app.dj.fx.state.EffectStore

interface FlangerHost : EffectStore<FlangerParams>
