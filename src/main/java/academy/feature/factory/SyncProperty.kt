/*
 * Function object that reads the sync flag from a SyncBpmViewModel.
 */
package academy.feature.factory

object SyncProperty : (SyncBpmViewModel) -> Boolean by { it.sync }
