/*
 * Casts its argument to Boolean and is passed to G by ConsumerWatcherFunction; a non-Boolean
 * argument throws ClassCastException.
 */
package app.tidal.interneterror

object UnboxBooleanFunction: Function1<Any, Boolean> {
    override fun invoke(p1: Any): Boolean {
        return (p1 as Boolean)
    }
}
