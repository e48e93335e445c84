package app.controller

import org.kodein.di.TT
import org.kodein.di.Kodein

object ControllerModule {
    /**
     * The factory takes the screen's Lifecycle, carried by ScreenLifecycleRef, and creates a
     * TutorialController.
     */
    val controllerModule = Kodein.Module("controllerModule") {
        // Factory binding: context type, argument type, created type and creator
        Bind(null, null).from(
                r.a.a.r0.i(
                        contextType,
                        TT(ScreenLifecycleRef()),
                        TT(ControllerTypeRef()),
                        ControllerFactory
                )
        )
    }
}
