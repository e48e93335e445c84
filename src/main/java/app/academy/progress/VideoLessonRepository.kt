/*
 * Records each topic's video-lesson completion in shared preferences. It announces changes through
 * one relay that all topics' streams share.
 */
package app.academy.progress

import academy.practice.track.PracticeCompletionRepository
import app.practice.model.PracticeTrack
import app.prefs.AcademyPreferences
import io.reactivex.Observable
import java.util.Locale

class VideoLessonRepository(
    @JvmField val prefsAcademy: AcademyPreferences
) : PracticeCompletionRepository {
    @JvmField val watchRelay: s.s.a.b<Boolean> = s.s.a.b.create<Boolean>()

    override fun markCompleted(topicId: PracticeTrack) {
        // Locale.ENGLISH keeps the formatted key the same under any device locale, and apply()
        // writes the change to disk asynchronously.
        prefsAcademy.sharedPreferences
            .edit()
            .putBoolean(
                String.format(
                    Locale.ENGLISH,
                    prefsAcademy.videoTopicKeyFormat,
                    topicId.code
                ),
                true
            )
            .apply()
        watchRelay.accept(true)
    }

    /**
     * The values carried by watchRelay are ignored. Each emission, including the one pushed at
     * subscribe, becomes a fresh isVideoLessonWatched read for this topic.
     */
    override fun observeCompleted(topicId: PracticeTrack): Observable<Boolean> =
        watchRelay
            .doOnSubscribe {
                watchRelay.accept(prefsAcademy.isVideoLessonWatched(topicId))
            }
            .map { prefsAcademy.isVideoLessonWatched(topicId) }
}
