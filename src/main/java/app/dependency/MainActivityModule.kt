package app.dependency

import org.kodein.di.Kodein
import r.a.a.a_2
import r.a.a.r0.i

/**
 * Two factory bindings, each taking an activity as its argument.
 */
internal val MAIN_ACTIVITY_MODULE = Kodein.Module(name = "mainActivityModule") {
    // Factory bindings: context type, argument type, created type, creator
    b(null, null)
        .a(
            i(
                a(),
                a_2.a(BaseActivityTypeRef().a),
                a_2.a(MainActivityTypeRef().a),
                MainLifecycleFactory
            )
        )
    // Produces a MainScreen from an Activity; MainLifecycleFactory asks for a MainScreen factory
    // when it assembles its dependencies.
    b(null, null)
        .a(
            i(
                a(),
                a_2.a(ActivityContextTypeRef().a),
                a_2.a(ServiceTypeRef().a),
                ActivityPresenterFactory
            )
        )
}
