/*
 * Fixes the type arguments of c to this feature's action, state and event types.
 */
package app.drive.tracks.getfiles

import s.f.a.j.c

interface GetDriveTracksFeature :
  c<GetDriveTracksAction, GetDriveTracksState, GetDriveTracksEvent>
