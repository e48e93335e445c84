/*
 * Declares the app's database as an abstract RoomDatabase subclass whose only members are abstract
 * DAO properties. Each of the eleven properties has a distinct DAO type, so any concrete
 * implementation must supply all of them.
 */
package com.dradario.djit.data.db

import androidx.room.RoomDatabase
import app.academy.db.AcademyPracticeDao
import app.academy.db.AcademyTrackDao
import app.cynomex.dao.CategoryDaoBase
import app.cynomex.dao.CategoryInSegmentDaoBase
import app.cynomex.dao.DjSegmentDao
import app.cynomex.dao.AbstractCynoMexEntityDao
import app.cynomex.dao.AbstractCynoMexInCategoryDao
import data.db.notification.NotificationDao
import data.db.savedtrack.SavedTrackDao
import app.trackdata.dao.AcademyDao
import app.tracks.save.AbstractTrackToSaveDao

abstract class Database : RoomDatabase() {

    abstract val academyPracticeDao: AcademyPracticeDao

    abstract val academyTrackDao: AcademyTrackDao

    abstract val djCategoryDao: CategoryDaoBase

    abstract val categoryInSegmentDao: CategoryInSegmentDaoBase

    abstract val djSegmentDao: DjSegmentDao

    abstract val cynoMexDao: AbstractCynoMexEntityDao

    abstract val trackInCategoryDao: AbstractCynoMexInCategoryDao

    abstract val notificationDao: NotificationDao

    abstract val savedTrackDao: SavedTrackDao

    /**
     * The property is named trackDataDao, but its type is AcademyDao; callers go by the property
     * name, not the type name.
     */
    abstract val trackDataDao: AcademyDao

    abstract val trackToSaveDao: AbstractTrackToSaveDao
}
