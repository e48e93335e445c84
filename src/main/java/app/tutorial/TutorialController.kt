/*
 * Holds the tutorial screen's binders and injected features, and runs tutorial completion.
 * completeTutorial logs a completion analytics event, sends a Completed action to the completion
 * feature, then sends an Open wish to the suggestion feature. The completed flag is negated before
 * use, so a controller built with completed false logs and records Completed(true).
 */
package app.tutorial

import app.analytics6.PromoEvent
import app.analytics.menu.MenuTracker
import app.getproduct.GetProductFeature
import app.getproduct.GetProductEvent as GetProductNews
import app.notification.promo.PromoFeature
import app.purchase.buy.BuyProductFeature
import app.purchase.premium.GetHasPremiumFeature
import app.tutorial.actions.SetTutorialCompletedAction
import app.tutorial.actions.SetTutorialCompletedFeature
import app.tutorial.launch.LaunchTutorialFeature
import app.tutorial.suggestion.OpenSuggestionFeature
import app.tutorial.suggestion.OpenSuggestionWish
import app.tutorial.model.TutorialStepAnchors
import com.badoo.mvicore.binder.Binder

class TutorialController constructor(
        @JvmField val completed: Boolean,
        @JvmField val binder: Binder,
        @JvmField val viewBinder: Binder,
        @JvmField val launchTutorialFeature: LaunchTutorialFeature,
        @JvmField val tutorialAnchorsHolder: TutorialStepAnchors,
        @JvmField val setTutorialCompletedFeature: SetTutorialCompletedFeature,
        @JvmField val openSuggestionFeature: OpenSuggestionFeature,
        @JvmField val hasPremiumFeature: GetHasPremiumFeature,
        @JvmField val tutorialAnalyst: MenuTracker,
        @JvmField val getProductFeature: GetProductFeature,
        @JvmField val buyProductFeature: BuyProductFeature,
        @JvmField val scheduleNotificationFeature: PromoFeature
) {

    @JvmField
    val errors = s.s.a.b.create<GetProductNews.Error>()

    @Throws(Exception::class)
    fun completeTutorial() {

        val tracker = tutorialAnalyst.iAnalyst
        val event = PromoEvent.EVENT_TUTORIAL_FINISH_POPUP_COMPLETE
        // The source params get !completed, the same value sent in the completion action on the
        // next line.
        tracker.logEvent("tutorial_completed", tutorialAnalyst.buildSourceParams(!completed))
        setTutorialCompletedFeature.accept(SetTutorialCompletedAction.Completed(!completed))
        openSuggestionFeature.accept(OpenSuggestionWish.Open)
    }
}
