/*
 * Subclass of i0 typed to SyncBpmFeature, declaring no members of its own.
 */
package academy.feature.factory

import app.player.feature.syncbpm.SyncBpmFeature
import r.a.a.i0

class SyncBpmFeatureRefB:i0<SyncBpmFeature>()
