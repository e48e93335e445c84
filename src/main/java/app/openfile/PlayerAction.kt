/*
 * Defines a closed set of exactly two singleton actions, Start and Stop.
 */
package app.openfile

sealed class PlayerAction {
    object Start : PlayerAction()
    object Stop : PlayerAction()
}
