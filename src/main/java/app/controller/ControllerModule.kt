package app.controller

import org.kodein.di.Kodein

object ControllerModule {
    /**
     * The factory takes the screen's Lifecycle, carried by ScreenLifecycleRef, and creates a
     * TutorialController.
     */
    val controllerModule = Kodein.e("controllerModule") {
        // Factory binding: context type, argument type, created type and creator
        b(null, null).a(
                r.a.a.r0.i(
                        a(),
                        r.a.a.a_2.a(ScreenLifecycleRef().a),
                        r.a.a.a_2.a(ControllerTypeRef().a),
                        ControllerFactory
                )
        )
    }
}
