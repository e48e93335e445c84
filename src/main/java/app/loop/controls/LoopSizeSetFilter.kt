/*
 * True only when the view model carries a known loop size.
 */
package app.loop.controls

object LoopSizeSetFilter : (LoopManualViewModel) -> Boolean {
    override fun invoke(model: LoopManualViewModel): Boolean = model.loopSize != null
}
