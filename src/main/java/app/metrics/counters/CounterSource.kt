/*
 * Declares read access to session, launch and purchase counts as Ints.
 */
package app.metrics.counters

interface CounterSource {
    fun getSessionCount(): Int
    fun getLaunchCount(): Int
    fun getPurchaseCount(): Int
}
