/*
 * Declares one callback that receives the new visibility state as a Boolean.
 */
package app.metrics.listeners

interface VisibilityListener {
    fun onVisibilityChanged(visible: Boolean)
}
