/*
 * Argument key, a PracticeTrack, for the factory building VideoLessonWatchedStore.
 */
package academy.selectedtopic

import app.practice.model.PracticeTrack
import r.a.a.i0

class TopicIdForUnlockRef: i0<PracticeTrack>()
