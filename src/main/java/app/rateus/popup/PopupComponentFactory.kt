/*
 * Builds the rate-us popup's dependencies: a Binder whose connections follow the given Lifecycle's
 * start and stop, plus the popup store and analytics resolved from the Kodein container.
 */
package app.rateus.popup

import androidx.lifecycle.Lifecycle
import app.analytics.rateus.RateUsAnalytics
import app.rateus.popup2.RateUsPopupStore as RateUsPopupFeature
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.instance

internal object PopupComponentFactory : (BindingKodein<Any?>, Lifecycle) -> RateUsPopupDependencies {
    override fun invoke(kodein: BindingKodein<Any?>, lifecycle: Lifecycle) = RateUsPopupDependencies(
        viewBinder = Binder(StartStopBinderLifecycle(lifecycle)),
        rateUsPopupFeature = kodein.instance<RateUsPopupFeature>(),
        rateUsAnalytics = kodein.instance<RateUsAnalytics>()
    )
}
