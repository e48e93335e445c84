/*
 * An empty i0 subclass over PracticeCompletionRepository, the interface that VideoLessonRepository
 * implements.
 */
package app.academy.progress

import academy.practice.track.PracticeCompletionRepository

class VideoLessonRepositoryRef : r.a.a.i0<PracticeCompletionRepository>()
