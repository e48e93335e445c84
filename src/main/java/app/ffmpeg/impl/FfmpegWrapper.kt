package app.ffmpeg.impl

import app.download.CommandRunner

/**
 * The FFmpeg handle that ffmpegModule provides; FfmpegFactory builds a new one per lookup. It runs
 * FFmpeg's command line in the native library: the web download converts a video's m4a audio into
 * an MP3 with its artist, title and album art.
 */
class FfmpegWrapper : CommandRunner {

    init {
        // Loads the native code before nativeExecute can be called.
        System.loadLibrary("ffmpeg")
    }

    override fun runCommand(
        aria2Path: String,
        fileUrl: String,
        audioFilePath: String?,
        outputText: String,
        extraArgs: String
    ): Int {
        // aria2Path is the input, fileUrl the output, audioFilePath the album art, outputText the
        // artist and extraArgs the title (CommandRunner.convertMp4ToMp3)
        val arguments = mutableListOf("-y", "-i", aria2Path)
        if (audioFilePath != null) {
            arguments += listOf("-i", audioFilePath, "-map", "0:a", "-map", "1:0", "-id3v2_version", "3")
        }
        arguments += listOf(
            "-metadata", "artist=$outputText", "-metadata", "title=$extraArgs",
            "-codec:a", "libmp3lame", "-q:a", "2", fileUrl
        )
        return synchronized(FfmpegWrapper::class.java) { nativeExecute(arguments.toTypedArray()) }
    }

    /**
     * FFmpeg's main with these arguments; its return code (0 when it succeeded).
     */
    external fun nativeExecute(arguments: Array<String>): Int
}
