/*
 * Function object that reads canCue from a CueViewModel through property delegation.
 */
package app.openfile

object CanCueProperty : (CueViewModel) -> Boolean by CueViewModel::canCue
