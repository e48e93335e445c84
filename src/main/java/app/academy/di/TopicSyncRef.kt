/*
 * Subclass of i0 whose type argument is fixed to GetVideoLessonIsWatchedFeature.
 */
package app.academy.di

import academy.lesson.watched.GetVideoLessonIsWatchedFeature
import r.a.a.i0

class TopicSyncRef : i0<GetVideoLessonIsWatchedFeature>()
