/*
 * Function object that reads the canSync flag from a SyncBpmViewModel.
 */
package academy.feature.factory

object CanSyncProperty : (SyncBpmViewModel) -> Boolean by { it.canSync }
