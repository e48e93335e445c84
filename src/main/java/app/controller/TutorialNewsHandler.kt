/*
 * Turns LaunchTutorialNews into analytics logging and a track-mixing flag change, and returns a
 * Boolean for each kind of news. Launch news and step news log through the controller's
 * tutorialAnalyst, with source parameters built from openedFromMenu. Completion switches the
 * tutorial flow off in trackMixedFeature.
 */
package app.controller

import app.analytics6.PromoEvent
import app.dradelix.TrackMixedAction
import app.tutorial.launch.LaunchTutorialNews

class TutorialNewsHandler(
    val controller: TutorialController
) : (LaunchTutorialNews) -> Boolean {

    /**
     * Returns true for launched and completed news and false for each passed step, whether or not
     * that step was logged.
     */
    override fun invoke(news: LaunchTutorialNews) =
            when (news) {
                is LaunchTutorialNews.LaunchedNews -> {
                    val analyst = controller.tutorialAnalyst
                    analyst.iAnalyst.logEvent("tutorial_started", analyst.buildSourceParams(news.openedFromMenu))
                    true
                }
                is LaunchTutorialNews.StepPassedNews -> {
                    val analyst = controller.tutorialAnalyst
                    // Steps are matched by their position; unknown steps are not tracked
                    val event = when (news.step.ordinal) {
                        0 -> PromoEvent.EVENT_TUTORIAL_STEP_1_PLAY_1
                        1 -> PromoEvent.EVENT_TUTORIAL_STEP_2_SYNC
                        2 -> PromoEvent.EVENT_TUTORIAL_STEP_3_PLAY_2
                        3 -> PromoEvent.EVENT_TUTORIAL_STEP_4_CROSSFADER
                        4 -> PromoEvent.EVENT_TUTORIAL_STEP_5_EFFECTS
                        5 -> PromoEvent.EVENT_TUTORIAL_STEP_6_REVERB
                        6 -> PromoEvent.EVENT_TUTORIAL_STEP_7_MOVE_FINGER
                        else -> null
                    }
                    if (event != null) {
                        analyst.iAnalyst.logEvent(event.eventName, analyst.buildSourceParams(news.openedFromMenu))
                    }
                    false
                }
                is LaunchTutorialNews.CompletedNews -> {
                    // Completion logs no analytics event and only clears the tutorial flow flag.
                    controller.trackMixedFeature.accept(
                            TrackMixedAction.SetTutorialFlowAction(false)
                    )
                    true
                }
            }
}
