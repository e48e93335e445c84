/*
 * Holds two flags, canSync and sync, which CanSyncProperty and SyncProperty read.
 */
package academy.feature.factory

data class SyncBpmViewModel(val canSync: Boolean, val sync: Boolean)
