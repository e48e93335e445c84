/*
 * Checks the first page that LocalTrackDataSource loads from the device's media store. A test
 * ContentProvider, registered under the media store authority, answers the query from a static
 * list of rows. It keeps the rows whose MIME type matches the first selection argument and sorts
 * them by display name. The test adds two mp3 rows and one mp4 row, then calls loadInitial with
 * trampoline schedulers, so the callback has run before the call returns. It then checks that no
 * error was emitted and checks the names, the content URIs built from the row ids, the sizes, and
 * that no next-page key is given.
 */
package app.localtrack.data

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.paging.PageKeyedDataSource
import app.drive.tracks.repository.model.DriveFile
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The device tracks of the library's Files source: two mp3 files in the media store (and a video
 * the query must leave out) come back as the first page, by name, with their content addresses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalTrackDataSourceTest {

    /** The device's media store, holding what the test puts in it; it answers the app's query. */
    class MediaStoreProvider : ContentProvider() {
        override fun onCreate() = true

        /**
         * The projection must be non-null, and every column in it must be one of COLUMNS;
         * otherwise indexOf gives -1 and building the row throws.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
            // The cursor has the columns the query asked for, in that order, and each row below is
            // built in the same order.
            val cursor = MatrixCursor(projection)
            // A null selection keeps every row. Otherwise only the first selection argument
            // counts, and it is compared with the MIME type at index 3: "audio/mpeg" keeps ids 7
            // and 3 and drops 9. The sortOrder argument is ignored, and rows are always sorted by
            // display name, so a_track.mp3 comes first.
            files.filter { selection == null || selectionArgs?.firstOrNull() == it[3] }
                .sortedBy { it[1] as String }
                .forEach { file -> cursor.addRow(projection!!.map { column -> file[COLUMNS.indexOf(column)] }) }
            return cursor
        }

        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

        companion object {
            val COLUMNS = listOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.MIME_TYPE)
            /**
             * Lives in the companion, so the provider instance that Robolectric creates sees the
             * rows the test adds. The test clears it before adding rows.
             */
            val files = mutableListOf<Array<Any>>()
        }
    }

    @Test
    fun theFirstPageListsTheDevicesMp3FilesByName() {
        MediaStoreProvider.files.clear()
        MediaStoreProvider.files += arrayOf<Any>(7L, "b_side.mp3", 4_000_000, "audio/mpeg")
        MediaStoreProvider.files += arrayOf<Any>(3L, "a_track.mp3", 3_000_000, "audio/mpeg")
        MediaStoreProvider.files += arrayOf<Any>(9L, "clip.mp4", 9_000_000, "video/mp4")
        // Queries for media store URIs reach this provider because it is registered under
        // MediaStore.AUTHORITY.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        org.robolectric.Shadows.shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp3", "audio/mpeg")

        // Trampoline schedulers run the work on the calling thread, so the results are in place as
        // soon as loadInitial returns and the assertions can follow it directly.
        val source = LocalTrackDataSource(RuntimeEnvironment.getApplication(), Schedulers.trampoline(), Schedulers.trampoline())
        // Subscribed before loading, so any query error is recorded.
        val queryErrors = source.errors().test()
        var listed: List<DriveFile>? = null
        // Starts non-null, so the null check below shows that the callback set it.
        var nextKey: String? = "unset"
        source.loadInitial(PageKeyedDataSource.LoadInitialParams(20, false), object : PageKeyedDataSource.LoadInitialCallback<String, DriveFile>() {
            // The positioned overload forwards to the plain one, so the result is recorded
            // whichever form the source calls.
            override fun onResult(data: List<DriveFile>, position: Int, totalCount: Int, previousPageKey: String?, nextPageKey: String?) = onResult(data, previousPageKey, nextPageKey)
            override fun onResult(data: List<DriveFile>, previousPageKey: String?, nextPageKey: String?) {
                listed = data
                nextKey = nextPageKey
            }
        })

        assertEquals(emptyList<Throwable>(), queryErrors.values())
        val files = listed!!
        assertEquals(listOf("a_track.mp3", "b_side.mp3"), files.map { it.name })
        // Each id is the external audio media URI with the row's _ID appended, in name order: 3
        // for a_track, 7 for b_side.
        assertEquals(listOf("content://media/external/audio/media/3", "content://media/external/audio/media/7"), files.map { it.id })
        // The rows hold the sizes as Int values, and they come back as Long.
        assertEquals(listOf(3_000_000L, 4_000_000L), files.map { it.size })
        // A page shorter than asked for is the last one.
        assertNull(nextKey)
        // Disposes the source once the checks are done.
        source.dispose()
    }
}
