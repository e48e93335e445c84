/*
 * StoreRefD is an empty i0 subclass carrying the type argument VideoLessonWatchedStoreImpl.
 */
package app.academy.di

import app.academy.videolesson.watched.VideoLessonWatchedStoreImpl
import r.a.a.i0

internal class StoreRefD : i0<VideoLessonWatchedStoreImpl>()
