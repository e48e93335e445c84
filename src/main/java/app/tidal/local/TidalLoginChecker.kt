package app.tidal.local

interface TidalLoginChecker {
    /**
     * maxPoint and topScore arrive as strings, so any numeric parsing falls to the implementation.
     */
    fun checkLogin(
        id: String,
        name: String,
        maxPoint: String,
        topScore: String
    ): Int
}
