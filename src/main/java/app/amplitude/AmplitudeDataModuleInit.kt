/*
 * Registers SpecialAmplitudeEventsRepository in a Kodein builder so that requests for it are
 * served by AmplitudeStoreFactory, which returns an AmplitudeStore. The binding reuses the
 * builder's own scope and context type, and AmplitudeStoreImplRef supplies the created type that
 * goes to b0_2 together with the factory.
 */
package app.amplitude

import org.kodein.di.TT
import app.amplitude.repository.SpecialAmplitudeEventsRepository
import org.kodein.di.Kodein
import r.a.a.r0.b0_2

class AmplitudeDataModuleInit() : (Kodein.Builder) -> Unit {
    override operator fun invoke(builder: Kodein.Builder) {
        var binder = builder.Bind<SpecialAmplitudeEventsRepository>(TT(AmplitudeTrackerRef()), null, null)
        var creator : AmplitudeStoreFactory = app.amplitude.AmplitudeStoreFactory.instance
        var scope = builder.scope
        var contextType = builder.contextType
        var createdType = TT(AmplitudeStoreImplRef())
        binder.with(b0_2(scope, contextType, createdType, null, true, creator))
    }
    companion object {
        val instance : AmplitudeDataModuleInit = AmplitudeDataModuleInit()
    }
}
