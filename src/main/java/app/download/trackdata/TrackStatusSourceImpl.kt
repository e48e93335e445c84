/*
 * Backs the download state with one preference flag: observeDownloaded reads it lazily at
 * subscription and emits once, and clearDownloaded sets it to true.
 */
package app.download.trackdata

import app.downloads.storage.DownloadState
import app.prefs.AppPreferences
import io.reactivex.Observable

// Exposes and marks the completion of processing old tracks
internal class TrackStatusSourceImpl(@JvmField val prefs: AppPreferences) : DownloadState {

    override fun observeDownloaded(): Observable<Boolean> = Observable.fromCallable { prefs.isProcessOldTracksCompleted }

    override fun clearDownloaded() {
        prefs.isProcessOldTracksCompleted = true
    }
}
