/*
 * Types the gate effect as an EffectStore over GateParams.
 */
package app.gate

import app.dj.fx.state.EffectStore

interface GateFeature: EffectStore<GateParams> {

}
