/*
 * Identity Boolean mapper, so a watcher receives a Boolean model's value unchanged.
 */
package app.openfile

internal val BooleanValueMapper: Boolean.() -> Boolean = { this }
