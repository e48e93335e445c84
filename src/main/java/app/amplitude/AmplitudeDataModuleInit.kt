package app.amplitude

import app.amplitude.repository.SpecialAmplitudeEventsRepository
import org.kodein.di.Kodein
import r.a.a.a_2
import r.a.a.r0.b0_2

class AmplitudeDataModuleInit() : (Kodein.b) -> Unit {
    override operator fun invoke(builder: Kodein.b) {
        // Registered under the interface type, and AmplitudeStore appears only as the created type
        // below.
        var binder = builder.f<SpecialAmplitudeEventsRepository>(a_2.a(AmplitudeTrackerRef().a), null, null)
        var creator : AmplitudeStoreFactory = app.amplitude.AmplitudeStoreFactory.instance
        var scope = builder.c()
        var contextType = builder.a()
        var createdType = a_2.a(AmplitudeStoreImplRef().a)
        // The creator must return AmplitudeStore to match createdType.
        binder.a(b0_2(scope, contextType, createdType, null, true, creator))
    }
    companion object {
        val instance : AmplitudeDataModuleInit = AmplitudeDataModuleInit()
    }
}
