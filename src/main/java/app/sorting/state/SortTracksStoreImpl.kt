/*
 * Supplies f with a SortingState whose sorting is null, and with ReducerImpl. Every SaveSorting
 * wish then produces a state holding only its key.
 */
package app.sorting.state

import s.f.a.j.f

class SortTracksStoreImpl : f<SortingWish, SortingState, Nothing>(
    SortingState(),
    ReducerImpl()
), SortTracksStore {

    class ReducerImpl : (SortingState, SortingWish) -> SortingState {
        /**
         * Ignores the previous state. For example, SaveSorting(BPM) yields SortingState(BPM), and
         * SaveSorting(null) clears the sorting.
         */
        override fun invoke(state: SortingState, wish: SortingWish): SortingState =
            wish.let {
                when (it) {
                    is SortingWish.SaveSorting -> SortingState(
                        sorting = it.trackSorting
                    )
                }
            }
    }
}
