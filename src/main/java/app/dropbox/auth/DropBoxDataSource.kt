/*
 * Pages a Dropbox folder listing for the Paging library. loadInitial and loadAfter both call
 * loadFolderPage, which runs the blocking SDK call on ioScheduler and delivers on mainScheduler.
 * They hand the result to consumer classes that receive the paging callback and this source. Each
 * subscription is kept in disposables, and dispose cancels them all, completes errors and makes
 * isInvalid return true.
 */
package app.dropbox.auth

import androidx.paging.PageKeyedDataSource
import app.drive.tracks.repository.DriveFolderCache
import app.drive.tracks.repository.model.DriveFile
import com.dropbox.core.v2.DbxClientV2
import com.dropbox.core.v2.files.FileMetadata
import com.dropbox.core.v2.files.FolderMetadata
import com.dropbox.core.v2.files.ListFolderResult
import com.dropbox.core.v2.files.Metadata
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class DropBoxDataSource(
    @JvmField val folderId: String?,
    @JvmField val client: DbxClientV2,
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler
) : DriveFolderCache() {

    /**
     * Holds every in-flight page load; once disposed, any later add disposes the new subscription
     * at once.
     */
    val disposables = CompositeDisposable()
    /**
     * A PublishSubject does not replay, so only observers subscribed when a load fails see that
     * error.
     */
    val errors = PublishSubject.create<Throwable>()

    override fun isInvalid(): Boolean = disposables.isDisposed

    override fun errors(): Observable<Throwable> = errors

    override fun dispose() {
        disposables.dispose()
        errors.onComplete()
    }

    // Errors are forwarded to the errors subject and the page then completes empty.
    fun loadFolderPage(
        pageSize: Int,
        pageToken: String?
    ): Maybe<ListFolderResult> {
        // Failures go to the errors subject through ErrorForwarder, and onErrorComplete then ends
        // the Maybe empty, so no error reaches the subscriber.
        return Maybe.create { emitter: MaybeEmitter<ListFolderResult> ->
            try {
                // A non-null pageToken is the cursor from an earlier page; this branch ignores
                // pageSize.
                val files = if (pageToken != null) {
                    client.files().listFolderContinue(pageToken)
                } else {
                    // A null folderId is passed as an empty path.
                    client.files().listFolderBuilder(folderId ?: "")
                        .withIncludeNonDownloadableFiles(false)
                        .withLimit(pageSize.toLong())
                        .start()
                }
                emitter.onSuccess(files)
            } catch (e: Throwable) {
                // tryOnError does not throw if the subscriber has already disposed.
                emitter.tryOnError(e)
            }
        }.subscribeOn(ioScheduler).observeOn(mainScheduler)
            .doOnError(ErrorForwarder(this))
            .onErrorComplete()
    }

    fun toMediaItems(entries: List<Metadata>): List<DriveFile> {
        // Keeps folders and files whose names end in ".mp3", with a case-sensitive match; for
        // example, [a.mp3, folder B, c.txt, D.MP3] yields [TRACK a.mp3, FOLDER B].
        return entries.fold(mutableListOf<DriveFile>()) { result, item ->
            val converted = when (item) {
                is FileMetadata -> if (item.name.endsWith(".mp3")) {
                    DriveFile(item.id, item.name, item.size, DriveFile.FileType.TRACK)
                } else null
                is FolderMetadata -> DriveFile(item.id, item.name, null, DriveFile.FileType.FOLDER)
                else -> null
            }
            converted?.let { result.add(it) }
            result
        }
    }

    /**
     * Paging runs forward only, so earlier pages are always empty and have no key.
     */
    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<String>,
        callback: PageKeyedDataSource.LoadCallback<String, DriveFile>
    ) = callback.onResult(emptyList(), null)

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<String>,
        callback: PageKeyedDataSource.LoadCallback<String, DriveFile>
    ) {
        // params.key is the cursor passed on by the previous page.
        disposables.add(loadFolderPage(params.requestedLoadSize, params.key)
            .subscribe(EntriesCallbackConsumer(callback, this)))
    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<String>,
        callback: PageKeyedDataSource.LoadInitialCallback<String, DriveFile>
    ) {
        // The first page has no cursor and uses the error-aware consumer.
        disposables.add(loadFolderPage(params.requestedLoadSize, null)
            .subscribe(EntriesCallbackWithErrorConsumer(callback, this)))
    }
}
