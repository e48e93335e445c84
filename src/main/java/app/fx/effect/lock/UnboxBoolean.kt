/*
 * Feeds the scroll binding; casts Any to Boolean, and other types throw ClassCastException.
 */
package app.fx.effect.lock

internal object UnboxBoolean : Function1<Any, Boolean> {
    override fun invoke(p1: Any) = p1 as Boolean
}
