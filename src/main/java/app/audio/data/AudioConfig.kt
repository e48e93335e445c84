package app.audio.data

import android.content.Context
import android.media.AudioManager
import app.zallatix.AudioConfig as AudioPropertiesRepository

class AudioConfig(private val context: Context) : AudioPropertiesRepository {
    // Falls back to 480 frames when the device does not report a value
    override val bufferSize: Int get() {
        var bufferSize = 480
        // A missing service or one that is not an AudioManager keeps the default.
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        manager?.let { audioManager ->
            audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER)?.apply {
                // getProperty returns a string, and toInt throws if it is not a whole number.
                bufferSize = this.toInt()
            }
        }
        return bufferSize
    }

    // Falls back to 48 kHz when the device does not report a value
    override val sampleRate: Int get() {
        var sampleRate = 48000
        val manager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        manager?.let { audioManager ->
            audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)?.apply {
                // A non-numeric property string makes toInt throw here.
                sampleRate = this.toInt()
            }
        }
        return sampleRate
    }
}
