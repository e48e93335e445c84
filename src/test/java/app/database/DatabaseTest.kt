/*
 * Checks the app's Room database end to end: a version-1 file written with plain SQLite is
 * migrated when the app's dependency graph opens it, and the notification and catalogue
 * repositories round-trip rows through its DAOs. A Kodein graph built from the app's modules
 * supplies the Database and the repositories. Every DAO and repository call goes through onIo on
 * one background thread, and the results are asserted on the test thread. The migration test must
 * write the old file before it asks the graph for the Database.
 */
package app.database

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.core.main.data.extra.ExtraDataModule
import app.cynomex.data.di.CynoMexRepository
import app.notification.NotificationData
import app.notification.NotificationType
import app.notification.data.NotificationDataRepository
import app.notification3.NotificationDataModuleHolder
import app.prefs.AppPreferences
import com.dradario.djit.data.db.Database
import com.dradario.djit.data.db.savedtrack.SavedTrackEntity
import dj.catalog.localmodel.CynoMexInCategoryLocalModel
import dj.catalog.localmodel.CynoMexLocalModel
import dj.catalog.localmodel.DjCategoryInSegmentLocalModel
import dj.catalog.localmodel.DjCategoryLocalModel
import dj.catalog.localmodel.DjSegmentLocalModel
import dj.catalog.model.DjMetadata
import dj.catalog.model.PromoType2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The app's Room database as the data module builds it: an install of the first schema version is
 * migrated to the current one, and the notification store and the DJ catalogue write and read their
 * rows through the app's DAOs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {

    /**
     * A single thread runs every database call in order, and tearDown stops it after each test.
     */
    private val io = Executors.newSingleThreadExecutor()

    @After
    fun tearDown() {
        // shutdownNow interrupts a block still running after a timeout, so the thread does not
        // outlive the test.
        io.shutdownNow()
    }

    // Room refuses the main thread, as the app's repositories run on their io scheduler.
    private fun <T> onIo(block: () -> T): T = io.submit(block).get(30, TimeUnit.SECONDS)

    /**
     * The application is bound as Context so the imported modules can build the Database and
     * repositories from it.
     */
    private fun kodein(context: Context) = Kodein {
        bind<Context>() with instance(context)
        import(DatabaseModule.module)
        import(ExtraDataModule.module)
        import(NotificationDataModuleHolder.notificationDataModule)
    }

    /** The tables of schema version 1, with one saved track and one catalogue track. */
    private fun writeVersion1(context: Context) {
        // The file sits at the path getDatabasePath gives for "database", which is the file the
        // test expects the graph's Database to open and migrate.
        val file = context.getDatabasePath("database")
        // Creating the parent directory first lets openOrCreateDatabase succeed on a fresh app
        // directory.
        file.parentFile?.mkdirs()
        // Plain SQLite rather than Room is used, so nothing validates or migrates the schema while
        // the old tables are written.
        val db = SQLiteDatabase.openOrCreateDatabase(file, null)
        db.execSQL("CREATE TABLE `TrackToSaveEntity` (`wavPath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `title` TEXT, `artist` TEXT, `album` TEXT, `comment` TEXT, `albumArtPath` TEXT, PRIMARY KEY(`wavPath`))")
        db.execSQL("CREATE TABLE `SavedTrackEntity` (`path` TEXT NOT NULL, PRIMARY KEY(`path`))")
        db.execSQL("CREATE TABLE `CynoMexEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `genre` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT NOT NULL, `duration` INTEGER NOT NULL, `imageUrl` TEXT NOT NULL, `trackUrl` TEXT NOT NULL, PRIMARY KEY(`id`))")
        // This is the row that insertIgnore later finds after the migration.
        db.execSQL("INSERT INTO `SavedTrackEntity` (`path`) VALUES (?)", arrayOf("/music/saved.mp3"))
        // This catalogue row, with id 7, is expected to be gone after the migrations (count 0).
        db.execSQL(
            "INSERT INTO `CynoMexEntity` VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf(7, "Old", "house", "Someone", "Album", 200, "img", "url")
        )
        // Setting user_version to 1 lets Room pick the migration path from 1 up to the current 5.
        db.version = 1
        db.close()
    }

    @Test
    fun anOldInstallIsMigratedAndTheNotificationStoreKeepsItsRows() {
        val context = RuntimeEnvironment.getApplication()
        writeVersion1(context)
        val kodein = kodein(context)
        val database = kodein.direct.instance<Database>()
        val repository = kodein.direct.instance<NotificationDataRepository>()

        onIo {
            // The saved track outlives the migrations; the old catalogue rows are dropped by 1 -> 2.
            assertEquals(-1L, database.savedTrackDao.insertIgnore(SavedTrackEntity("/music/saved.mp3")))
            assertEquals(0, database.cynoMexDao.count())
            assertEquals(5, database.openHelper.readableDatabase.version)

            val type = NotificationType.OneDayInstallTag
            repository.updateNotificationData(NotificationData(type, "Title", "Sub", "Body", 1L, TimeUnit.DAYS, true))
            // Marking the type as scheduled stores the time and makes the row read back with
            // needUpdate false.
            repository.markScheduled(type, 123_456L)
            val stored = repository.getNotificationInfo(type)!!
            assertEquals("Title", stored.title)
            assertEquals(TimeUnit.DAYS, stored.timeUnit)
            assertEquals(123_456L, stored.scheduledTimeMillisec)
            assertEquals(false, stored.needUpdate)
            // Only types with a scheduled time are listed.
            assertEquals(listOf(type), repository.getScheduledNotificationIds())

            repository.cancelScheduledNotification(type)
            // Cancelling clears the scheduled time but keeps the row, so getNotificationInfo still
            // returns it.
            assertNull(repository.getNotificationInfo(type)!!.scheduledTimeMillisec)
            assertTrue(repository.getScheduledNotificationIds().isEmpty())
        }
        database.close()
    }

    @Test
    fun theCatalogueIsSavedAndReadBackInItsOrder() {
        val context = RuntimeEnvironment.getApplication()
        // No version-1 file is written here, so the Database is not built from an old schema.
        val database = kodein(context).direct.instance<Database>()
        val catalogue = CynoMexRepository(
            database,
            database.djSegmentDao,
            database.categoryInSegmentDao,
            database.djCategoryDao,
            database.trackInCategoryDao,
            database.cynoMexDao,
            AppPreferences(context)
        )

        // onIo returns the loaded categories, and the assertions read that list on the test
        // thread.
        val categories = onIo {
            // The arguments are segments, categories, tracks, then the category-in-segment and
            // track-in-category links. The last number of each link is the position that loading
            // sorts by: category 11 at 0 and 10 at 1 give "New" then "Hits", and in category 10,
            // track 101 at 0 and 100 at 1 give "101" then "100".
            catalogue.saveLocalModels(
                listOf(DjSegmentLocalModel(1, "global_eng")),
                listOf(DjCategoryLocalModel(10, "Hits"), DjCategoryLocalModel(11, "New")),
                listOf(
                    CynoMexLocalModel(100, "First", "house", "Ann", "A", 180, "i1", "u1", 120f, "new", "8A"),
                    CynoMexLocalModel(101, "Second", "techno", "Bob", "B", 240, "i2", "u2", 128f, "popular", null)
                ),
                listOf(DjCategoryInSegmentLocalModel(1, 11, 0), DjCategoryInSegmentLocalModel(1, 10, 1)),
                listOf(
                    CynoMexInCategoryLocalModel(10, 101, 0),
                    CynoMexInCategoryLocalModel(10, 100, 1),
                    CynoMexInCategoryLocalModel(11, 100, 0)
                )
            )
            // The promo track's bpm reads back as 121.5 from this metadata instead of the 120
            // saved with the track, while its key "8A" comes from the track's own row.
            catalogue.saveMetadata(DjMetadata("100", 121.5f, null, 40f, "/waves/100", 10f))
            // The segment is chosen by its name, "global_eng".
            catalogue.loadCategoriesWith("global_eng", null)
        }

        assertEquals(listOf("New", "Hits"), categories.map { it.name })
        assertEquals(listOf("101", "100"), categories[1].tracks.map { it.id })
        // Track 101 was saved with the promo string "popular", which reads back as
        // PromoType2.POPULAR.
        assertEquals(PromoType2.POPULAR, categories[1].tracks[0].promoType)
        val promo = onIo { catalogue.getPromoTrack("100") }
        assertEquals(121.5f, promo.bpm)
        assertEquals("8A", promo.key)
        // The query "Sec" finds "Second" and leaves out "First".
        assertEquals(listOf("Second"), onIo { catalogue.loadTracks("Sec") }.map { it.title })
        assertTrue(onIo { catalogue.isEnabled() })
        database.close()
    }
}
