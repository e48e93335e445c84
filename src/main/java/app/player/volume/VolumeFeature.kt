/*
 * Interface fixing c's type arguments to VolumeEffect, SamplerVolumeState and Nothing.
 */
package app.player.volume

import s.f.a.j.c

interface VolumeFeature : c<VolumeEffect, SamplerVolumeState, Nothing>
