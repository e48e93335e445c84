/*
 * Declares two factory bindings. MainLifecycleFactory turns an AppCompatActivity into
 * ExitDialogDependencies, and ActivityPresenterFactory turns an Activity into a MainScreen.
 * MainLifecycleFactory's own MainScreen lookup depends on this container's factories, so both
 * bindings must be reachable from its dkodein.
 */
package app.dependency

import org.kodein.di.TT
import org.kodein.di.Kodein
import r.a.a.r0.i

internal val MAIN_ACTIVITY_MODULE = Kodein.Module(name = "mainActivityModule") {
    // Factory bindings: context type, argument type, created type, creator
    Bind(null, null)
        .from(
            i(
                contextType,
                TT(BaseActivityTypeRef()),
                TT(MainActivityTypeRef()),
                MainLifecycleFactory
            )
        )
    Bind(null, null)
        .from(
            i(
                contextType,
                TT(ActivityContextTypeRef()),
                TT(ServiceTypeRef()),
                ActivityPresenterFactory
            )
        )
}
