/*
 * Maps sync state to its view model; sync is true whenever syncBpm is set.
 */
package academy.feature.factory

import app.player.feature.syncbpm.SyncBpmState

internal val ToolsStateMapper: (SyncBpmState) -> SyncBpmViewModel = { state ->
    SyncBpmViewModel(
        canSync = state.canSync,
        sync = state.syncBpm != null
    )
}
