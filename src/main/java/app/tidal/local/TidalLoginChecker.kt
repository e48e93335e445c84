package app.tidal.local

interface TidalLoginChecker {
    /**
     * Encodes the file at inputPath into outputPath, tagged with title and artist; 1 when it fails.
     */
    fun checkLogin(
        inputPath: String,
        outputPath: String,
        title: String,
        artist: String
    ): Int
}
