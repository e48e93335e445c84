/*
 * Empty interface that SearchTracksReducerStore implements and the search DI module binds.
 */
package app.dj.tracks

import s.f.a.j.c

interface SearchTracksEvent : c<SearchAction, SearchTracksState, Nothing> {

}
