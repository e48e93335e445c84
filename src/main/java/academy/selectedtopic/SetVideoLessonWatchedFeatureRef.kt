/*
 * Result key of the PracticeTrack factory that builds MarkVideoLessonWatchedFeature.
 */
package academy.selectedtopic

import academy.lesson.markwatched.MarkVideoLessonWatchedFeature
import r.a.a.i0

class SetVideoLessonWatchedFeatureRef: i0<MarkVideoLessonWatchedFeature>()
