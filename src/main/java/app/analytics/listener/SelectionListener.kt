/*
 * A single callback through which implementers receive a changed list of names.
 */
package app.analytics.listener

interface SelectionListener {
    fun onNamesChanged(names: List<String>)
}
