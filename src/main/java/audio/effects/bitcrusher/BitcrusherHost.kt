/*
 * Store type for bitcrusher params, adding no members of its own.
 */
package audio.effects.bitcrusher

import app.dj.fx.state.EffectStore

interface BitcrusherHost : EffectStore<BitcrusherParams>
