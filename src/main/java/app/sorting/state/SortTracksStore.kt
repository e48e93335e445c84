/*
 * Fixes c's type arguments to SortingWish, SortingState and Nothing.
 */
package app.sorting.state

import s.f.a.j.c

interface SortTracksStore : c<SortingWish, SortingState, Nothing>
