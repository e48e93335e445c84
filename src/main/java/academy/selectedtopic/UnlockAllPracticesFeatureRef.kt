/*
 * Result key of the PracticeTrack factory that builds VideoLessonWatchedStore.
 */
package academy.selectedtopic

import app.academy.videolesson.watched.VideoLessonWatchedStore
import r.a.a.i0

class UnlockAllPracticesFeatureRef: i0<VideoLessonWatchedStore>()
