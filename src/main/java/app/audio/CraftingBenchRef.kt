/*
 * Member-less internal subclass of i0 that fixes its type argument to PhaserController.
 */
package app.audio

import app.phaser.PhaserController
import r.a.a.i0

internal class CraftingBenchRef : i0<PhaserController>()
