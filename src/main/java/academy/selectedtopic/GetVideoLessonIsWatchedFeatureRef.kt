/*
 * Result key of the factory that builds GetVideoLessonIsWatchedFeature from a PracticeTrack.
 */
package academy.selectedtopic

import academy.lesson.watched.GetVideoLessonIsWatchedFeature
import r.a.a.i0

class GetVideoLessonIsWatchedFeatureRef: i0<GetVideoLessonIsWatchedFeature>()
