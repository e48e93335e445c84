package app.tidal.subscription.popup

import org.kodein.di.Kodein

object TidalSubscriptionPopupModule {
    /**
     * Passes the args and bindings type keys, together with ViewModelFactory, under the module
     * name.
     */
    val module = Kodein.e("tidalSubscriptionPopupModule") {
        this.b(null, null).a(
            r.a.a.r0.i(
                this.a(),
                r.a.a.a_2.a(ArgsTypeRefBinding().a),
                r.a.a.a_2.a(ViewModelTypeRefBinding().a),
                app.tidal.subscription.popup.ViewModelFactory
            )
        )
    }
}
