/*
 * Member-less internal subclass of i0 that fixes its type argument to VolumeFeatureImpl.
 */
package app.audio

import app.player.volume.VolumeFeatureImpl
import r.a.a.i0

internal class BattleTrackerRef : i0<VolumeFeatureImpl>()
