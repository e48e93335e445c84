/*
 * GetVideoLessonUriStore aliases GetVideoLessonUriFeature, matching TopicDetailStateRef's type
 * argument.
 */
package app.academy.di

import academy.lesson.uri.GetVideoLessonUriFeature as GetVideoLessonUriStore
import r.a.a.i0

class TopicSyncStateRef : i0<GetVideoLessonUriStore>()
