/*
 * Declares a contract to configure, load, play, stop and release short sounds.
 */
package app.audio2

interface SoundPlayer {
    fun setMaxStreams(streams: Int)
    fun play(file: String)
    fun load(file: String)
    fun stop()
    fun dispose()
}
