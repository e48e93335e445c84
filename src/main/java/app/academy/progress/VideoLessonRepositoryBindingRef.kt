/*
 * An empty i0 subclass over VideoLessonRepository, the type that VideoLessonBinding builds.
 */
package app.academy.progress

class VideoLessonRepositoryBindingRef : r.a.a.i0<VideoLessonRepository>()
