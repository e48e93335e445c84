/*
 * Function object that reads canPlay from a PlayViewModel through property delegation.
 */
package app.openfile

object CanPlayProperty : (PlayViewModel) -> Boolean by PlayViewModel::canPlay
