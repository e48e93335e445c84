package app.save

import org.kodein.di.TT
import org.kodein.di.Kodein

object SaveServiceModules {
    /**
     * Registers SaveComponentFactory, which builds SaveComponent from a provider and lifecycle.
     */
    val saveServiceModule = Kodein.Module("saveServiceModule") {
        Bind(null, null).from(
            r.a.a.r0.i(
                contextType,
                TT(LifecycleRef()),
                TT(SaveComponentRef()),
                SaveComponentFactory
            )
        )
    }
}
