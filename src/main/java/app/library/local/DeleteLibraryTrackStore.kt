/*
 * Binds the delete-track store to its action, state and event types.
 */
package app.library.local

interface DeleteLibraryTrackStore : s.f.a.j.c<
        DeleteLibraryTrackAction,
        DeleteLibraryTrackState,
        DeleteLibraryTrackEvent>
