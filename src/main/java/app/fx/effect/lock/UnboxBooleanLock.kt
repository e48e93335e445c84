/*
 * Feeds the lock-button binding; casts Any to Boolean, and other types throw.
 */
package app.fx.effect.lock

internal object UnboxBooleanLock : Function1<Any, Boolean> {
    override fun invoke(p1: Any) = p1 as Boolean
}
