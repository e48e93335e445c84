package app.rateus.recommend

import androidx.lifecycle.Lifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

/**
 * The recommend rate-us dialog: its dependencies per lifecycle, bound while the dialog is started,
 * as the rate-us popup's are.
 */
object RecommendRateUsModule {
    val dialogModule = Kodein.Module("recommendRateUsDialogModule") {
        bind<RecommendPopupDependencies>() with factory { lifecycle: Lifecycle ->
            RecommendPopupDependencies(
                viewBinder = Binder(StartStopBinderLifecycle(lifecycle)),
                recommendRateUsPopupFeature = instance(),
                rateUsAnalytics = instance()
            )
        }
    }
}
