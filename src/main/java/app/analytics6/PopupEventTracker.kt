/*
 * Reports practice popup clicks to an injected Analyst and defines the enums whose string forms
 * become event values. Each track method logs one fixed event name with a single "button"
 * parameter, taken from the button enum's toString. mixingLabel maps a PracticeSession state to a
 * text label. The analyst is the only state the class holds, so its methods may be called in any
 * order.
 */
package app.analytics6

import app.dj.analytics.Analyst
import app.practice.model.PracticeSession
import app.practice.model.PracticeStateExam
import app.practice.model.PracticeStateFinished
import app.practice.model.PracticeStateLoading
import app.practice.model.PracticeStatePaused
import app.practice.model.PracticeStatePlaying
import app.practice.model.PracticeStateStopped

class PopupEventTracker constructor(
    val analyst: Analyst
) {
    /**
     * Logs "are_you_ready_popup_clicked"; YES is sent as button "yes" and NO as "no".
     */
    fun trackAreYouReadyPopupClicked(clickedButton: PopupEventTracker.AreYouReadyButton) {
        val event = PromoEvent.EVENT_ACADEMY_ARE_YOU_READY_POPUP_CLICKED
        analyst.logEvent("are_you_ready_popup_clicked", mapOf("button" to clickedButton.toString()))
    }

    /**
     * Takes the same AreYouReadyButton type as the ready popup, so the button value here is also
     * "yes" or "no".
     */
    fun trackExitPracticePopupClicked(clickedButton: PopupEventTracker.AreYouReadyButton) {
        val event = PromoEvent.EVENT_ACADEMY_EXIT_PRACTICE_POPUP_CLICKED
        analyst.logEvent("exit_practice_popup_clicked", mapOf("button" to clickedButton.toString()))
    }

    /**
     * TRY_AGAIN is sent as button "try_again" because FailedPopupButton overrides toString.
     */
    fun trackFailedPopupClicked(clickedButton: PopupEventTracker.FailedPopupButton) {
        val event = PromoEvent.EVENT_ACADEMY_FAILED_POPUP_CLICKED
        analyst.logEvent("failed_popup_clicked", mapOf("button" to clickedButton.toString()))
    }

    fun trackCongratulationsPopupClicked(clickedButton: PopupEventTracker.CongratulationsButton) {
        val event = PromoEvent.EVENT_ACADEMY_CONGRATULATIONS_POPUP_CLICKED
        analyst.logEvent("congratulations_popup_clicked", mapOf("button" to clickedButton.toString()))
    }

    /**
     * The when has no else branch, so it must cover every PracticeSession case, and any new case
     * needs its own label here before this compiles. For example, PracticeStatePaused returns
     * "mix_with_filter".
     */
    fun mixingLabel(session: PracticeSession) = when (session) {
        PracticeStateStopped -> "beat_mixing"
        PracticeStateLoading -> "pitch_mixing"
        PracticeStatePlaying -> "mix_with_eq"
        PracticeStatePaused -> "mix_with_filter"
        PracticeStateFinished -> "mix_with_fx"
        PracticeStateExam -> "use_sampler"
    }

    /**
     * EntryPoint keeps the default enum toString, so its string form is the constant name, such as
     * "MENU", in upper case, unlike the other enums here.
     */
    enum class EntryPoint {
        DIALOG,
        MENU,
        PUSH,
        START
    }

    enum class TriggerMode {
        MANUAL,
        AUTO;

        override fun toString(): String = when (this) {
            MANUAL -> "manual"
            AUTO -> "auto"
        }
    }

    enum class PracticeResult {
        WIN,
        FAILED;

        override fun toString(): String = when (this) {
            WIN -> "win"
            FAILED -> "failed"
        }
    }

    enum class FailedPopupButton {
        SKIP,
        TRY_AGAIN,
        CLOSE;

        override fun toString(): String = when (this) {
            SKIP -> "skip"
            TRY_AGAIN -> "try_again"
            CLOSE -> "close"
        }
    }

    enum class CongratulationsButton {
        NEXT,
        RETRY,
        NEXT_TOPIC,
        CLOSE;

        override fun toString(): String = when (this) {
            NEXT -> "next"
            RETRY -> "retry"
            NEXT_TOPIC -> "next_topic"
            CLOSE -> "close"
        }
    }

    enum class AreYouReadyButton {
        YES,
        NO;

        override fun toString(): String = when (this) {
            YES -> "yes"
            NO -> "no"
        }
    }

    // Labels are the upper bound of each percentage range.
    enum class ProgressRange {
        FROM_0_TO_25,
        FROM_26_TO_50,
        FROM_51_TO_75,
        FROM_76_TO_100;

        /**
         * For example, FROM_51_TO_75 becomes "75"; the lower bound appears only in the constant
         * name.
         */
        override fun toString(): String = when (this) {
            FROM_0_TO_25 -> "25"
            FROM_26_TO_50 -> "50"
            FROM_51_TO_75 -> "75"
            FROM_76_TO_100 -> "100"
        }
    }
}
