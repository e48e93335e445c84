/*
 * Pages mp3 audio from the device media store as DriveFile tracks for a page-keyed list.
 * loadInitial starts at offset 0, and loadAfter uses the string key saved from the previous page
 * as its offset. Each load runs loadFiles on the io scheduler and delivers on the main scheduler.
 * A failure is pushed to the errors subject, and that load ends without calling its callback.
 * Every load subscription sits in one CompositeDisposable, so dispose() cancels pending loads and
 * makes isInvalid() return true.
 */
package app.localtrack.data

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.paging.PageKeyedDataSource
import app.drive.tracks.repository.DriveFolderCache
import app.drive.tracks.repository.model.DriveFile
import app.audio.model.LocalAudio
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class LocalTrackDataSource(
    @JvmField val context: Context,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler
) : DriveFolderCache() {
    /**
     * Carries each failure from loadFiles. It is completed in dispose, after which later errors
     * reach no subscriber.
     */
    @JvmField val errors: PublishSubject<Throwable> = PublishSubject.create<Throwable>()
    private val disposables = CompositeDisposable()

    /**
     * Completing errors first ends the error stream for listeners, and disposing the container
     * cancels any page query still running.
     */
    override fun dispose() {
        errors.onComplete()
        disposables.dispose()
    }

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<String>,
        callback: PageKeyedDataSource.LoadCallback<String, DriveFile>
    ) {
        // The key is the next offset stored by the previous page, and a non-numeric key falls back
        // to 0. A null next offset in the result tells the pager there are no further pages.
        disposables.add(
            loadFiles(params.requestedLoadSize, params.key.toIntOrNull() ?: 0)
                .subscribe { fileList ->
                    callback.onResult(fileList.list.map { it.toTrack() }, fileList.offset?.toString())
                }
        )
    }

    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<String>,
        callback: PageKeyedDataSource.LoadCallback<String, DriveFile>
    ) {
        // Pages only grow forward from offset 0, so there is never an earlier page to load.
        callback.onResult(emptyList(), null)
    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<String>,
        callback: PageKeyedDataSource.LoadInitialCallback<String, DriveFile>
    ) {
        // The previous key is null because this page starts at offset 0. For example, a request
        // for 30 rows that returns 30 gives the next key "30".
        disposables.add(
            loadFiles(params.requestedLoadSize, 0)
                .subscribe { fileList ->
                    callback.onResult(fileList.list.map { it.toTrack() }, null, fileList.offset?.toString())
                }
        )
    }

    override fun isInvalid(): Boolean {
        // Validity depends only on disposal, not on changes to the media store.
        return disposables.isDisposed
    }

    override fun errors(): Observable<Throwable> {
        return errors
    }

    // Queries one page of mp3 files from the media store, sorted by display name
    fun loadFiles(limit: Int, offset: Int): Maybe<FileList> = Maybe.create { emitter: MaybeEmitter<FileList> ->
        try {
            val audioList = mutableListOf<LocalAudio>()

            val projection = arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.MIME_TYPE
            )

            // From Android Q the external volume is addressed by name. Older versions use the
            // fixed external content URI.
            val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }

            val selection = "${MediaStore.Audio.Media.MIME_TYPE} = ?"
            // Only rows whose MIME type equals the type the platform maps to the mp3 extension are
            // selected.
            val selectionArgs = arrayOf(
                MimeTypeMap.getSingleton().getMimeTypeFromExtension("mp3")
            )

            // From Android R, limit, offset, sort and filter go through a query Bundle. Older
            // versions append LIMIT and OFFSET to the sort order string instead.
            val query = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.contentResolver.query(
                    collection,
                    projection,
                    Bundle().apply {
                        // Paging
                        putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
                        putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
                        // Sorting
                        putStringArray(
                            ContentResolver.QUERY_ARG_SORT_COLUMNS,
                            arrayOf(MediaStore.Audio.Media.DISPLAY_NAME)
                        )
                        putInt(
                            ContentResolver.QUERY_ARG_SORT_DIRECTION,
                            ContentResolver.QUERY_SORT_DIRECTION_ASCENDING
                        )
                        // Filtering
                        putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                        putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
                    },
                    null
                )
            } else {
                val sortOrder =
                    "${MediaStore.Audio.Media.DISPLAY_NAME} ASC LIMIT $limit OFFSET $offset"
                context.contentResolver.query(
                    collection,
                    projection,
                    selection,
                    selectionArgs,
                    sortOrder
                )
            }

            var count = 0
            // A null cursor leaves count at 0, which yields an empty last page.
            query?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val name = cursor.getString(nameColumn)
                    val size = cursor.getInt(sizeColumn)

                    // The row id is appended to the external content URI. The string form of this
                    // URI becomes the track's id, which LocalTrackRepository.downloadTrack parses
                    // back to open the file.
                    val contentUri: Uri = ContentUris.withAppendedId(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    audioList += LocalAudio(id.toString(), contentUri, name, size)
                }
                // With limit 30 and offset 60, a full 30 rows give next offset 90, while 12 rows
                // give null.
                count = cursor.count
            }

            // A short page means there is nothing left to load
            emitter.onSuccess(
                FileList(
                    audioList,
                    if (count < limit) null else offset + count
                )
            )
        } catch (e: Throwable) {
            // tryOnError drops the error quietly instead of raising it globally if the subscriber
            // has already been disposed.
            emitter.tryOnError(e)
        }
    }
        .subscribeOn(ioScheduler)
        .observeOn(mainScheduler)
        .doOnError { errors.onNext(it) }
        .onErrorComplete()

    /**
     * Converts one media store row into a track-type DriveFile, keyed by the content URI string,
     * with the size widened to Long.
     */
    fun LocalAudio.toTrack() =
        DriveFile(uri.toString(), name, size.toLong(), DriveFile.FileType.TRACK, true)

    /**
     * offset is where the next page starts, or null when this page was the last one.
     */
    data class FileList(val list: List<LocalAudio>, val offset: Int?)
}
