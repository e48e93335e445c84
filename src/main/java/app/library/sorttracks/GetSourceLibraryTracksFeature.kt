/*
 * Names the track-list feature by its wish, state and news types.
 */
package app.library.sorttracks

interface GetSourceLibraryTracksFeature : s.f.a.j.c<GetSourceLibraryTracksWish, GetSourceLibraryTracksState, GetSourceLibraryTracksNews>
