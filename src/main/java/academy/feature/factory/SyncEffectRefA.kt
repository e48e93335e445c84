/*
 * Subclass of i0 typed to SyncTracker, declaring no members of its own.
 */
package academy.feature.factory

import app.analytics.sync.SyncTracker
import r.a.a.i0

class SyncEffectRefA:i0<SyncTracker>()
