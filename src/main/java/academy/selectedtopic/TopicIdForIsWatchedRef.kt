/*
 * Argument key, a PracticeTrack, for the factory building GetVideoLessonIsWatchedFeature.
 */
package academy.selectedtopic

import app.practice.model.PracticeTrack
import r.a.a.i0

class TopicIdForIsWatchedRef: i0<PracticeTrack>()
