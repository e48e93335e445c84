package app.download

interface CommandRunner {
    fun runCommand(
        aria2Path: String,
        fileUrl: String,
        audioFilePath: String?,
        outputText: String,
        extraArgs: String
    ): Int

    /**
     * Converts the m4a audio into an MP3 with the artist, title and album art (which may be
     * null); 0 when it succeeded.
     */
    fun convertMp4ToMp3(m4aPath: String, mp3Path: String, author: String, title: String, albumArtPath: String?): Int =
        runCommand(m4aPath, mp3Path, albumArtPath, author, title)
}
