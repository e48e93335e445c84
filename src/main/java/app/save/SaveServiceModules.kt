package app.save

import org.kodein.di.Kodein

object SaveServiceModules {
    /**
     * Registers SaveComponentFactory, which builds SaveComponent from a provider and lifecycle.
     */
    val saveServiceModule = Kodein.e("saveServiceModule") {
        b(null, null).a(
            r.a.a.r0.i(
                a(),
                r.a.a.a_2.a(LifecycleRef().a),
                r.a.a.a_2.a(SaveComponentRef().a),
                SaveComponentFactory
            )
        )
    }
}
