/*
 * Declares an empty i0 subclass whose type argument is PhaserFeature.
 */
package app.audio

import app.phaser.PhaserFeature
import r.a.a.i0

class SoundKeyRef : i0<PhaserFeature>()
