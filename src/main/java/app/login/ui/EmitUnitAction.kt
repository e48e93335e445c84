/*
 * Callback that passes Unit to the given fragment's exitEvent each time it is invoked.
 */
package app.login.ui

class EmitUnitAction(val model: TidalTracksFragment) : Function0<Unit> {
    override fun invoke() {
        model.exitEvent.accept(Unit)
    }
}
