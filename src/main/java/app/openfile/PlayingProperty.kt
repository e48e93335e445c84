/*
 * Function object that reads playing from a PlayViewModel through property delegation.
 */
package app.openfile

object PlayingProperty : (PlayViewModel) -> Boolean by PlayViewModel::playing
