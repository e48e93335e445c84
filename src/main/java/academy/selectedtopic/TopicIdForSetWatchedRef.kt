/*
 * Argument key, a PracticeTrack, for the factory building MarkVideoLessonWatchedFeature.
 */
package academy.selectedtopic

import app.practice.model.PracticeTrack
import r.a.a.i0

class TopicIdForSetWatchedRef: i0<PracticeTrack>()
