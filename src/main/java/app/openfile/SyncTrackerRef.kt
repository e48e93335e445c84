package app.openfile

import app.analytics.sync.SyncTracker
import r.a.a.i0

/**
 * Its key fetches the SyncTracker that only the deck presenter receives.
 */
class SyncTrackerRef : i0<SyncTracker>()
