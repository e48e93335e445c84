/*
 * Lists the loop tabs; declaration order sets tab order, AUTO first.
 */
package app.loop.tabs

enum class LoopMode {

    AUTO, MANUAL
}
