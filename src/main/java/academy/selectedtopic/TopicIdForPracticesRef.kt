/*
 * Argument key, a PracticeTrack, for the factory building GetVideoLessonUriFeature.
 */
package academy.selectedtopic

import app.practice.model.PracticeTrack
import r.a.a.i0

class TopicIdForPracticesRef: i0<PracticeTrack>()
