/*
 * Member-less internal subclass of i0 that fixes its type argument to SyncBpmStore.
 */
package app.audio

import app.player.feature.syncbpm.SyncBpmStore
import r.a.a.i0

internal class WorldRegionRefB : i0<SyncBpmStore>()
