/*
 * Member-less internal subclass of i0 that fixes its type argument to SyncBpmFeature.
 */
package app.audio

import app.player.feature.syncbpm.SyncBpmFeature
import r.a.a.i0

internal class WorldRegionRef : i0<SyncBpmFeature>()
