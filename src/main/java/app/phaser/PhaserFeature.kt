/*
 * Types the phaser effect as an EffectStore over PhaserParams.
 */
package app.phaser

import app.dj.fx.state.EffectStore

interface PhaserFeature: EffectStore<PhaserParams> {

}
