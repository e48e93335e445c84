package com.dradario.djit.data.db

import androidx.room.RoomDatabase
import app.academy.db.AcademyPracticeDao
import app.academy.db.AcademyTrackDao
import app.core.data.local.db.djtrack.DjCategoryDao
import app.core.data.local.db.djtrack.DjCategoryInSegmentDao
import app.cynomex.dao.DjSegmentDao
import app.core.data.local.db.djtrack.DjTrackDao
import app.core.data.local.db.djtrack.DjTrackPromoDao
import data.db.notification.NotificationDao
import data.db.savedtrack.SavedTrackDao
import app.core.data.local.db.segmentcache.DjSegmentCacheDao
import app.core.data.local.db.trackcache.DjTrackCacheDao

/**
 * Abstract as a RoomDatabase subclass; Room's generated code is meant to supply each DAO getter,
 * so none has a body here.
 */
abstract class Database : RoomDatabase() {

    /**
     * Each new DAO needs one more abstract getter in this list.
     */
    abstract fun getAcademyPracticeDao(): AcademyPracticeDao

    abstract fun getAcademyTrackDao(): AcademyTrackDao

    abstract fun getDjCategoryDao(): DjCategoryDao

    abstract fun getDjCategoryInSegmentDao(): DjCategoryInSegmentDao

    abstract fun getDjSegmentDao(): DjSegmentDao

    abstract fun getCynoMexDao(): DjTrackDao

    abstract fun getCynoMexPromoDao(): DjTrackPromoDao

    abstract fun getNotificationDao(): NotificationDao

    abstract fun getSavedTrackDao(): SavedTrackDao

    abstract fun getDjSegmentCacheDao(): DjSegmentCacheDao

    abstract fun getCynoMexCacheDao(): DjTrackCacheDao
}
