/*
 * Wrapped in TT as the lookup key for the PracticeCompletionRepository stored as
 * videoLessonAcademyRepository.
 */
package app.academy.topics

import academy.practice.track.PracticeCompletionRepository
import r.a.a.i0

class VideoLessonAcademyRepositoryRef : i0<PracticeCompletionRepository>()
