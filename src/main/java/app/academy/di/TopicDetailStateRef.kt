/*
 * Subclass of i0 whose type argument is fixed to GetVideoLessonUriFeature.
 */
package app.academy.di

import academy.lesson.uri.GetVideoLessonUriFeature
import r.a.a.i0

class TopicDetailStateRef : i0<GetVideoLessonUriFeature>()
