package app.academy.di

import academy.lesson.watched.GetVideoLessonIsWatchedFeature as VideoLessonWatchedFeature
import r.a.a.i0

/**
 * Binds i0 to VideoLessonWatchedFeature, the interface rather than an Impl class.
 */
internal class DEventRef : i0<VideoLessonWatchedFeature>()
