package app.selrovex.djtracks.ui

import io.reactivex.Scheduler
import r.a.a.i0

/**
 * Type key of the scheduler tagged "computation".
 */
class DjTracksListKodeinRef : i0<Scheduler>()
