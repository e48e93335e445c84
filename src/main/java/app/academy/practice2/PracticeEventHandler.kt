/*
 * Reacts to practice news as a pass-through: it acts on two kinds and returns every news item
 * unchanged. ShowStep forwards the new step to the current-step feature. Finish picks the practice
 * data for the topic and logs a "practice_completed" event with the result, the label and the
 * step's position. It then saves the score and clears the current step. All other news is ignored.
 */
package app.academy.practice2

import app.analytics6.PopupEventTracker
import app.practice.model.PracticeTrack
import app.practice.model.PracticeStateStopped as TrackAData
import app.practice.model.PracticeStateLoading as TrackBData
import app.practice.model.PracticeStateFinished as TrackCData
import app.practice.model.PracticeStatePaused as TrackDData
import app.practice.model.PracticeStatePlaying as TrackEData
import app.practice.model.PracticeStateExam as TrackFData
import app.practice.session.PracticeAction
import app.practice.session.PracticeNews
import app.practice.step.PracticeCurrentStepAction
import java.util.Locale

class PracticeEventHandler(
    private val store: PracticeDependencies
) : (PracticeNews) -> PracticeNews {

    override fun invoke(news: PracticeNews): PracticeNews {
        when (news) {
            is PracticeNews.ShowStep -> {
                store.practiceCurrentStepFeature.accept(PracticeCurrentStepAction.SetStep(news.currentStep))
            }
            is PracticeNews.Finish -> {
                with(store) {
                    val score = news.practiceScore
                    // There is no else branch, so this when is exhaustive over PracticeTrack's
                    // subtypes, and a new subtype needs its own mapping here for the code to
                    // compile.
                    val practice = when (topicId) {
                        is PracticeTrack.TrackC -> TrackCData
                        is PracticeTrack.TrackF -> TrackFData
                        is PracticeTrack.TrackE -> TrackEData
                        is PracticeTrack.TrackB -> TrackBData
                        is PracticeTrack.TrackA -> TrackAData
                        is PracticeTrack.TrackD -> TrackDData
                    }
                    val tracker = eventTracker
                    // 1-based number of the practice within its topic
                    val index = practice.steps.indexOfFirst { it.id == stepId } + 1
                    // A score of 50 or more counts as a won practice
                    val result = if (score >= 50) {
                        PopupEventTracker.PracticeResult.WIN
                    } else {
                        PopupEventTracker.PracticeResult.FAILED
                    }
                    // If stepId is not among practice.steps, indexOfFirst returns -1 and index
                    // becomes 0. Locale.ENGLISH keeps the number in plain Western digits whatever
                    // the device locale is.
                    tracker.analyst.logEvent(
                        "practice_completed",
                        mapOf(
                            "result" to result.toString(),
                            "name" to tracker.mixingLabel(practice),
                            "practice" to String.format(Locale.ENGLISH, "%d", index)
                        )
                    )
                    // The event is logged first, then the score is saved, then the current step is
                    // reset to null.
                    practiceFeature.accept(PracticeAction.SaveScore(news.practiceScore))
                    practiceCurrentStepFeature.accept(PracticeCurrentStepAction.SetStep(null))
                }
            }
            else -> Unit
        }
        return news
    }
}
