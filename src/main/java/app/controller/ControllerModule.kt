package app.controller

import org.kodein.di.TT
import app.deck.controller.typeref.TrackMixerTypeRef
import org.kodein.di.Kodein

object ControllerModule {
    /**
     * The factory takes a CueStore argument, carried by TrackMixerTypeRef, and creates a
     * TutorialController.
     */
    val controllerModule = Kodein.Module("controllerModule") {
        // Factory binding: context type, argument type, created type and creator
        Bind(null, null).from(
                r.a.a.r0.i(
                        contextType,
                        TT(TrackMixerTypeRef()),
                        TT(ControllerTypeRef()),
                        TutorialControllerFactory
                )
        )
    }
}
