/*
 * Holds a count of tracks to analyze, zero by default, and an analyzing flag.
 */
package app.selrovex.downloadtracks.addtrack

data class AddTrackItem(val tracksForAnalyzeCount: Int = 0, val analyzing: Boolean)
