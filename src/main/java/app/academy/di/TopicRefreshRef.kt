/*
 * Subclass of i0 whose type argument is fixed to VideoLessonWatchedStore.
 */
package app.academy.di

import app.academy.videolesson.watched.VideoLessonWatchedStore
import r.a.a.i0

class TopicRefreshRef : i0<VideoLessonWatchedStore>()
