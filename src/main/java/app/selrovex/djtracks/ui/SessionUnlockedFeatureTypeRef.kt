package app.selrovex.djtracks.ui

import app.premium.set.GetSessionUnlockedTracksAction
import r.a.a.i0

/**
 * Type key of the tracks unlocked in this session.
 */
class SessionUnlockedFeatureTypeRef : i0<GetSessionUnlockedTracksAction>()
