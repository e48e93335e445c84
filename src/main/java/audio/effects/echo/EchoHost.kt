/*
 * Store type for echo params, adding no members of its own.
 */
package audio.effects.echo

import app.dj.fx.state.EffectStore

interface EchoHost : EffectStore<EchoParams>
