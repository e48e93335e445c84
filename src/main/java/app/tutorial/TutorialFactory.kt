/*
 * Builds a TutorialController from a Kodein scope and a pair of a lifecycle and a completion flag.
 * Both binders follow the same lifecycle: one connects from create to destroy, the other only
 * between start and stop. Every other dependency is resolved from the scope as an instance, except
 * the product feature, which comes from a factory given the trial-complete placement.
 */
package app.tutorial

import androidx.lifecycle.Lifecycle
import app.getproduct.GetProductFeature
import app.premium.offer.OfferPlacement
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

object TutorialFactory : (BindingKodein<Any?>, Pair<Lifecycle, Boolean>) -> TutorialController {

    override fun invoke(scope: BindingKodein<Any?>, args: Pair<Lifecycle, Boolean>): TutorialController {

        val isComplete = args.second
        val binder = Binder(CreateDestroyBinderLifecycle(args.first))
        val viewBinder = Binder(StartStopBinderLifecycle(args.first))

        // The first three arguments are positional and the rest are named, so the named ones need
        // not follow the constructor's order.
        return TutorialController(isComplete,
                binder,
                viewBinder,
                launchTutorialFeature = scope.instance(),
                tutorialAnchorsHolder = scope.instance(),
                setTutorialCompletedFeature = scope.instance(),
                openSuggestionFeature = scope.instance(),
                hasPremiumFeature = scope.instance(),
                getProductFeature = scope.factory<OfferPlacement, GetProductFeature>()
                        (OfferPlacement.TRIAL_COMPLETE),

                buyProductFeature = scope.instance(),
                tutorialAnalyst = scope.instance(),
                scheduleNotificationFeature = scope.instance())
    }
}
