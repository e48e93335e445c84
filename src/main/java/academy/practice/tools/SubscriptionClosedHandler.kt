package academy.practice.tools

import app.fx.effect.lock.OpenEffect
import com.example.app.subscription.features.open.OpenSubscriptionNews
import io.reactivex.functions.Consumer

internal class SubscriptionClosedHandler(
    private val owner: FxToolsBindings,
    private val openEvent: OpenEffect
) : Consumer<OpenSubscriptionNews> {

    override fun accept(action: OpenSubscriptionNews) {
        // Only OnClosed news with a purchase reopens the effect. Any other news type, or an
        // openEvent that is not Open, fails the cast.
        if ((action as OpenSubscriptionNews.OnClosed).withPurchase) {
            owner.effects.accept((openEvent as OpenEffect.Open).effect)
        }
    }
}
