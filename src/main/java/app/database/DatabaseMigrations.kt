/*
 * Holds the Room schema steps from version 1 up to 5, plus a creation callback that seeds the open
 * key order table. Each Migration runs raw SQL that adds tables, columns or a view, and Room
 * applies them one after another when it opens an older database file. Fresh installs skip the
 * migrations and get the seed rows from the callback, so both paths must leave the same data. The
 * SQL has to match the entity definitions, because Room checks the schema after migrating.
 */
package app.database

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {

    // Seeds the open key order table when the database is first created.
    val openKeyOrderCallback = object : RoomDatabase.Callback() {
        // Runs only when the database file is first created, not on upgrade; migration2To3 inserts
        // the same rows for upgraded installs.
        override fun onCreate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "INSERT INTO `TrackOpenKeyOrderEntity` (`openKey`, `order`) VALUES ('12d', 1), ('12m', 2), ('11d', 3), ('11m', 4), ('10d', 5), ('10m', 6), ('9d', 7), ('9m', 8), ('8d', 9), ('8m', 10), ('7d', 11), ('7m', 12), ('6d', 13), ('6m', 14), ('5d', 15), ('5m', 16), ('4d', 17), ('4m', 18), ('3d', 19), ('3m', 20), ('2d', 21), ('2m', 22), ('1d', 23), ('1m', 24);"
            )
        }
    }

    val migration1To2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Every existing row of CynoMexEntity is removed before the tables that reference it
            // are created.
            database.execSQL("""DELETE FROM CynoMexEntity""")

            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `DjSegmentEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))"
            )

            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `DjCategoryEntity` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, PRIMARY KEY(`id`))"
            )

            // Deleting a segment cascades to its links here, but a category that is still linked
            // is not removed with it, since that side uses NO ACTION.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `DjCategoryInSegment` (`segmentId` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`segmentId`, `categoryId`), FOREIGN KEY(`segmentId`) REFERENCES `DjSegmentEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`categoryId`) REFERENCES `DjCategoryEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
            )

            // Same shape as the segment link: removing a category drops its track links, while
            // track references use NO ACTION.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `CynoMexInCategory` (`categoryId` INTEGER NOT NULL, `trackId` INTEGER NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`categoryId`, `trackId`), FOREIGN KEY(`categoryId`) REFERENCES `DjCategoryEntity`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`trackId`) REFERENCES `CynoMexEntity`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )"
            )
        }
    }

    @Suppress("MagicNumber")
    val migration2To3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite needs a default to add a NOT NULL column to a table that may hold rows, so
            // existing rows take the default while the nullable columns below start as NULL.
            database.execSQL("ALTER TABLE `CynoMexEntity` ADD COLUMN `bpm` REAL NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE `CynoMexEntity` ADD COLUMN `promoType` TEXT NOT NULL DEFAULT ''")
            database.execSQL("ALTER TABLE `CynoMexEntity` ADD COLUMN `key` TEXT")
            database.execSQL("ALTER TABLE `CynoMexEntity` ADD COLUMN `firstBeatMs` REAL")
            database.execSQL("ALTER TABLE `CynoMexEntity` ADD COLUMN `waveformPath` TEXT")
            database.execSQL("ALTER TABLE `CynoMexEntity` ADD COLUMN `waveformSamplesInMs` REAL")

            // The composite key lets the same id appear once per type.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `TrackDataEntity` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `downloadedTime` INTEGER NOT NULL, `artist` TEXT, `duration` INTEGER NOT NULL, `type` TEXT NOT NULL, `bpm` REAL, `firstBeatMs` REAL, `waveformPath` TEXT, `waveformSamplesInMs` REAL, `openKey` TEXT, `filePath` TEXT NOT NULL, `imageBytes` BLOB, PRIMARY KEY(`id`, `type`))"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `TrackOpenKeyOrderEntity` (`openKey` TEXT NOT NULL, `order` INTEGER NOT NULL, PRIMARY KEY(`openKey`))"
            )
            // Must stay identical to the callback's seed: 12d gets 1, 12m gets 2, and so on down
            // to 1m at 24.
            database.execSQL(
                "INSERT INTO `TrackOpenKeyOrderEntity` (`openKey`, `order`) VALUES ('12d', 1), ('12m', 2), ('11d', 3), ('11m', 4), ('10d', 5), ('10m', 6), ('9d', 7), ('9m', 8), ('8d', 9), ('8m', 10), ('7d', 11), ('7m', 12), ('6d', 13), ('6m', 14), ('5d', 15), ('5m', 16), ('4d', 17), ('4m', 18), ('3d', 19), ('3m', 20), ('2d', 21), ('2m', 22), ('1d', 23), ('1m', 24);"
            )
            // Comes after the ALTER statements because it selects bpm, promoType and key, which
            // exist only once those columns are added.
            database.execSQL(
                "CREATE VIEW `CynoMexListView` AS SELECT `id`, `title`, `genre`, `artist`, `album`, `duration`, `imageUrl`, `trackUrl`, `bpm`, `promoType`, `key` FROM `CynoMexEntity`"
            )
        }
    }

    @Suppress("MagicNumber")
    val migration3To4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Flags such as enabled, wasShown and needUpdate are stored as INTEGER columns.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `NotificationEntity` (`id` INTEGER NOT NULL, `delay` INTEGER NOT NULL, `timeUnit` TEXT NOT NULL, `title` TEXT, `subTitle` TEXT, `body` TEXT, `enabled` INTEGER NOT NULL, `scheduledTimeMillisec` INTEGER, `wasShown` INTEGER NOT NULL, `needUpdate` INTEGER NOT NULL, PRIMARY KEY(`id`))"
            )
        }
    }

    @Suppress("MagicNumber")
    val migration4To5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // score starts at 0 for new rows, and each topic and practice pair is one row.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `AcademyPracticeEntity` (`topicId` INTEGER NOT NULL, `practiceId` INTEGER NOT NULL, `score` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`topicId`,`practiceId`))"
            )
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `AcademyTrackEntity` (`filePath` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT, `duration` INTEGER NOT NULL, `bpm` REAL, `firstBeatMs` REAL, `waveformPath` TEXT, `waveformSamplesInMs` REAL, PRIMARY KEY(`filePath`))"
            )
        }
    }
}
