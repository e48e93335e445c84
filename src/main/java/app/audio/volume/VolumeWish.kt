/*
 * Volume requests. SetVolume with no argument asks for 0f.
 */
package app.audio.volume

sealed class VolumeWish {
    data class SetVolume(val volume: Float = 0f): VolumeWish()
}
