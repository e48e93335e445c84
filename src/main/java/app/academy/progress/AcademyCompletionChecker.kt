/*
 * Reports whether every academy topic is finished, and keeps a saved exit-to-deck flag, through
 * the PlaybackControl interface. observeSelected asks the DAO about topic ids 1 to 6, compares
 * each count with that topic's step count, and zips the six results into one value. observeLocked
 * reads the flag and release sets it.
 */
package app.academy.progress

import academy.practice.track.PlaybackControl
import app.academy.db.AcademyPracticeDao
import app.practice.model.PracticeTrack as TopicId
import app.practice.model.TopicData
import app.prefs.AcademyPreferences
import io.reactivex.Single

internal class AcademyCompletionChecker(
    private val practiceDao: AcademyPracticeDao,
    private val prefsAcademy: AcademyPreferences
) : PlaybackControl {

    override fun observeSelected(): Single<Boolean> {
        return (1..6).mapTo(mutableListOf()) { topicId ->
            practiceDao
                // 50 is the minimum score for a practice to count as passed
                .countPracticesWithScore(topicId, 50)
                .map {
                    val topicTotalCount = TopicData
                        .getTopicFromId(TopicId.intToTopicId(topicId))
                        .steps
                        .size
                    // A topic counts as complete only when its number of passing practices equals
                    // its step count exactly. For example, 4 passed out of 5 steps gives false.
                    return@map it == topicTotalCount
                }
                .firstOrError()
        }.let { singles ->
            return@let Single.zip(singles) { topicsCompletion ->
                return@zip topicsCompletion.all { topicCompletion ->
                    return@all topicCompletion as Boolean
                }
            }
        }
    }

    override fun observeLocked(): Single<Boolean> {
        return Single.just(prefsAcademy.wasExitToDeck)
    }

    override fun release() {
        prefsAcademy.wasExitToDeck = true
    }
}
