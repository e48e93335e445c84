/*
 * Contract for the onboarding presenter: bind wires the product views, the close results and the
 * screen events; subscribeComments starts a delayed comments signal; destroy releases everything.
 */
package app.onboarding2

import app.onboarding.ui.CloseResult
import app.onboarding.ui.ProductViewModel
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

interface OnboardingPresenter {

    fun bind(
        view: Consumer<ProductViewModel>,
        reaskView: Consumer<ProductViewModel>,
        news: Consumer<CloseResult>,
        events: ObservableSource<OnboardingEvent>
    )

    fun subscribeComments(commentsNews: Consumer<Int>)

    fun destroy()

}
