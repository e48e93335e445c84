/*
 * A Kodein module with one untagged binding. It hands the context type, the args and bindings type
 * refs, and ViewModelFactory to r.a.a.r0.i, so SubscriptionPopupArgs can yield
 * TidalSubscriptionPopupBindings.
 */
package app.tidal.subscription.popup

import org.kodein.di.TT
import org.kodein.di.Kodein

object TidalSubscriptionPopupModule {
    val module = Kodein.Module("tidalSubscriptionPopupModule") {
        this.Bind(null, null).from(
            r.a.a.r0.i(
                this.contextType,
                TT(ArgsTypeRefBinding()),
                TT(ViewModelTypeRefBinding()),
                app.tidal.subscription.popup.ViewModelFactory
            )
        )
    }
}
