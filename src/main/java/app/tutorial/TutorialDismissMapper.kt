package app.tutorial

import app.tutorial.actions.SetTutorialCompletedWish

/**
 * A Complete wish from the completion feature becomes OpenPaywall.
 */
object TutorialDismissMapper : (SetTutorialCompletedWish) -> TutorialAction {
    override fun invoke(news: SetTutorialCompletedWish): TutorialAction {

        return when (news) {
            SetTutorialCompletedWish.Complete -> TutorialAction.OpenPaywall
        }
    }
}
