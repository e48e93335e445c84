package app.selrovex.downloadtracks.addtrack

/**
 * The row shown under the add-track header while a library's tracks are loading.
 */
object LoadingItem
