/*
 * Subclasses i0 over SyncBpmStore as a class distinct from WorldRegionRefB.
 */
package app.audio

import app.player.feature.syncbpm.SyncBpmStore
import r.a.a.i0

internal class WorldRegionRefC : i0<SyncBpmStore>()
