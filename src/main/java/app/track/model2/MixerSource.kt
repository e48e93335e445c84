/*
 * Names four mixer sources as singleton objects in two sealed groups, Academy and Controller, each
 * with an A and a B member, so a when over them can be exhaustive.
 */
package app.track.model2

sealed class MixerSource(open val name: String) {
    sealed class AcademySource(override val name: String) : MixerSource(name) {
        object AcademyA : AcademySource("AcademyA")
        object AcademyB : AcademySource("AcademyB")
    }

    sealed class ControllerSource(override val name: String) : MixerSource(name) {
        object ControllerA : ControllerSource("ControllerA")
        object ControllerB : ControllerSource("ControllerB")
    }
}
