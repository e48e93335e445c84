/*
 * MarkRef is an empty i0 subclass carrying the type argument MarkVideoLessonWatchedFeatureImpl.
 */
package app.academy.di

import academy.lesson.markwatched.MarkVideoLessonWatchedFeatureImpl
import r.a.a.i0

internal class MarkRef : i0<MarkVideoLessonWatchedFeatureImpl>()
