package app.academy.practice.score

/**
 * An action is meant to provide information to the [PracticeScoreStore].
 */
sealed class PracticeAction {
    /**
     * Carries no score value; the effect always records the same score.
     */
    object UpdateScore : PracticeAction()
}
