/*
 * Plays asset files through an Android SoundPool: setMaxStreams builds the pool, load maps each
 * asset path to a sound ID, play starts that sound and keeps its stream ID for stop, and dispose
 * releases the pool. setMaxStreams must run first, since load, stop and dispose read the lateinit
 * pool.
 */
package app.audio2

import android.content.Context
import android.content.res.AssetManager
import android.media.AudioAttributes
import android.media.SoundPool

class SoundPoolPlayer(
    context: Context
) : SoundPlayer {
    private lateinit var soundPool: SoundPool

    private val assetsManager: AssetManager = context.assets
    private val loadedIds = mutableMapOf<String, Int>()

    private var lastStreamId: Int = -1

    override fun setMaxStreams(streams: Int) {
        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        soundPool = SoundPool.Builder()
            .setMaxStreams(streams)
            .setAudioAttributes(attrs)
            .build()
    }

    override fun play(file: String) {
        // A path never passed to load is skipped without error, and lastStreamId keeps its old
        // value.
        loadedIds[file]?.let {
            lastStreamId = soundPool.play(it, 1f, 1f, 0, 0, 1f)
        }
    }

    override fun load(file: String) {
        val fd = assetsManager.openFd(file)
        val id = fd.use { soundPool.load(it, 1) }
        loadedIds[file] = id
    }

    override fun stop() {
        soundPool.stop(lastStreamId)
    }

    override fun dispose() {
        soundPool.release()
    }
}
