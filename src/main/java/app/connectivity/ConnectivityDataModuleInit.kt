package app.connectivity

import app.core.ConnectivityObserver
import org.kodein.di.Kodein
import r.a.a.a_2
import r.a.a.r0.b0_2

class ConnectivityDataModuleInit() : (Kodein.b) -> Unit {
    override operator fun invoke(builder: Kodein.b) {
        // Consumers ask for ConnectivityObserver, and the factory below must return
        // ConnectivityRepository to match createdType.
        var binder = builder.f<ConnectivityObserver>(a_2.a(ConnectivityRepositoryRef().a), null, null)
        var creator : ConnectivityStoreFactory = app.connectivity.ConnectivityStoreFactory.instance
        var scope = builder.c()
        var contextType = builder.a()
        var createdType = a_2.a(ConnectivityImplRef().a)
        binder.a(b0_2(scope, contextType, createdType, null, true, creator))
    }
    companion object {
        val instance : ConnectivityDataModuleInit = ConnectivityDataModuleInit()
    }
}
