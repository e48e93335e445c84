/*
 * Subclass of i0 whose type argument is fixed to MarkVideoLessonWatchedFeature.
 */
package app.academy.di

import academy.lesson.markwatched.MarkVideoLessonWatchedFeature
import r.a.a.i0

class TopicPagerRef : i0<MarkVideoLessonWatchedFeature>()
