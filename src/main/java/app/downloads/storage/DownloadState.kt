/*
 * Declares an observable downloaded flag and a way to clear it.
 */
package app.downloads.storage

import io.reactivex.Observable

interface DownloadState {

    fun observeDownloaded(): Observable<Boolean>

    fun clearDownloaded()

}
