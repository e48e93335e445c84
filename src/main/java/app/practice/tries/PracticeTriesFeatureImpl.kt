/*
 * Counts failed tries on one practice at a time; an empty starting state and the reducer below are
 * handed to f.
 */
package app.practice.tries

import s.f.a.j.f

class PracticeTriesFeatureImpl :
    f<PracticeTriesEffect, PracticeTriesState, PracticeTriesEffect>(
        PracticeTriesState(),
        PracticeTriesReducer(),
    ),
    PracticeTriesFeature {

    class PracticeTriesReducer : (PracticeTriesState, PracticeTriesEffect) -> PracticeTriesState {
        override fun invoke(
            state: PracticeTriesState,
            effect: PracticeTriesEffect
        ): PracticeTriesState {
            // Opening the tracked practice keeps the state; opening another, or any while no id is
            // tracked, clears both id and count.
            return when (effect) {
                PracticeTriesEffect.Reset -> PracticeTriesState()
                is PracticeTriesEffect.PracticeOpened -> if (state.practiceId == null || state.practiceId != effect.practiceId) PracticeTriesState() else state
                is PracticeTriesEffect.SetFailed -> if (state.practiceId == null || state.practiceId != effect.practiceId) {
                    // A first failure on a new id stores it with tries 0, so SetFailed(5) twice
                    // from empty ends at practiceId 5, tries 1.
                    PracticeTriesState(effect.practiceId)
                } else {
                    PracticeTriesState(state.practiceId, state.tries + 1)
                }
            }
        }
    }
}
