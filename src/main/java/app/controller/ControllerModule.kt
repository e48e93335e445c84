package app.controller

import app.deck.controller.typeref.TrackMixerTypeRef
import org.kodein.di.Kodein

object ControllerModule {
    /**
     * The factory takes a CueStore argument, carried by TrackMixerTypeRef, and creates a
     * TutorialController.
     */
    val controllerModule = Kodein.e("controllerModule") {
        // Factory binding: context type, argument type, created type and creator
        b(null, null).a(
                r.a.a.r0.i(
                        a(),
                        r.a.a.a_2.a(TrackMixerTypeRef().a),
                        r.a.a.a_2.a(ControllerTypeRef().a),
                        TutorialControllerFactory
                )
        )
    }
}
