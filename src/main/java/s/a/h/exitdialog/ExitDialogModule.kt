/*
 * Kodein bindings for the promo exit dialog: a feature store and the dependencies used to show the
 * dialog.
 */
package s.a.h.exitdialog

import android.content.Context
import app.dj.analytics.Analyst
import app.billing3.ActivityProvider2
import exit.dialog.ExitDialogShowerDependencies
import exit.flow.PromoExitDialogFeature
import exit.flow.PromoExitDialogStore
import io.reactivex.Scheduler
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton
import r.a.a.q0.a_2

object ExitDialogModule {
    val module = Kodein.Module("exitDialogModule") {
        // Bound with provider, so each lookup of the feature builds a new store.
        bind<PromoExitDialogFeature>() with provider {
            // The untagged instances resolve by type to the finder and the shower dependencies;
            // the schedulers are picked by the "io" and "main" tags.
            PromoExitDialogStore(instance(), instance(), instance("io"), instance("main"))
        }
        // One instance per a_2 scope, with the bound type inferred from the lambda's result.
        bind() from scoped(a_2).singleton {
            val context = instance<Context>()
            val activityProvider = instance<ActivityProvider2>()
            val analyst = instance<Analyst>()
            val mainScheduler = instance<Scheduler>("main")
            ExitDialogShowerDependencies(
                activityProvider, analyst, context, mainScheduler
            )
        }
    }
}
