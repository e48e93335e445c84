/*
 * Derives slider state from BpmState with a range of original ±25, so 120 gives 95..145. Without
 * an original BPM, every field is null or false.
 */
package academy.feature.factory

import app.bpm.BpmState

internal val ViewModelMapper: (BpmState) -> BpmPitchViewModel = { state ->
    BpmPitchViewModel(
        canReset = state.originalBpm != null && state.originalBpm != state.currentBpm,
        current = state.originalBpm?.let { state.currentBpm },
        min = state.originalBpm?.minus(25),
        max = state.originalBpm?.plus(25)
    )
}
