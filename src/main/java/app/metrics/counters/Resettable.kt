/*
 * Declares a single no-argument reset operation that implementers provide.
 */
package app.metrics.counters

interface Resettable {
    fun reset()
}
