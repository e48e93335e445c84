/*
 * Names the volume feature type by binding a_2 to VolumeWish and VolumeState.
 */
package app.audio.volume

import s.f.a.h.a_2

interface VolumeFeature : a_2<VolumeWish, VolumeState>
