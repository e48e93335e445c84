/*
 * Closed set of loop commands, each carrying its own parameters; because the class is sealed, a
 * `when` over them can be exhaustive without an else branch.
 */
package app.loop

sealed class LoopAction {
    data class CanLoop(val canLoop: Boolean): LoopAction()
    data class SetInLoop(val inLoop: Boolean): LoopAction()
    /**
     * Either bound may be null, independently of the other.
     */
    data class SetStartEnd(val start: Float?, val end: Float?): LoopAction()
    data class SetBeatSize(val beatSize: Float?): LoopAction()
    data class SetLoopSize(val size: LoopSize, val bitQuantize: Boolean, val type: LoopType): LoopAction()
    data class In(val type: LoopType): LoopAction()
    data class Out(val type: LoopType): LoopAction()
    data class Exit(val type: LoopType): LoopAction()
    object Reset: LoopAction()
}
