/*
 * Registers ConnectivityObserver in a Kodein builder so that requests for it are served by
 * ConnectivityStoreFactory, which returns a ConnectivityRepository. The binding reuses the
 * builder's scope and context type, and ConnectivityImplRef supplies the created type that goes to
 * b0_2 with the factory.
 */
package app.connectivity

import org.kodein.di.TT
import app.core.ConnectivityObserver
import org.kodein.di.Kodein
import r.a.a.r0.b0_2

class ConnectivityDataModuleInit() : (Kodein.Builder) -> Unit {
    override operator fun invoke(builder: Kodein.Builder) {
        var binder = builder.Bind<ConnectivityObserver>(TT(ConnectivityRepositoryRef()), null, null)
        var creator : ConnectivityStoreFactory = app.connectivity.ConnectivityStoreFactory.instance
        var scope = builder.scope
        var contextType = builder.contextType
        var createdType = TT(ConnectivityImplRef())
        binder.with(b0_2(scope, contextType, createdType, null, true, creator))
    }
    companion object {
        val instance : ConnectivityDataModuleInit = ConnectivityDataModuleInit()
    }
}
