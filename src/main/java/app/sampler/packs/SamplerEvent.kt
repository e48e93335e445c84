/*
 * Input events from the sampler view: opening a given pack, or setting a volume.
 */
package app.sampler.packs

import app.cyvivik.model.CyviVikPack

sealed class SamplerEvent {
    data class OpenPack(@JvmField val pack: CyviVikPack) : SamplerEvent()
    data class SetVolume(@JvmField val volume: Float) : SamplerEvent()
}
