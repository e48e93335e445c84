/*
 * Inverts the flag: true unlocks list scrolling, and false sets locked.
 */
package app.fx.effect.lock

internal class ScrollEnabledSetter(private val fragment: FxEffectsFragment) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        fragment.layoutManager.locked = !(p1 as Boolean)
    }
}
