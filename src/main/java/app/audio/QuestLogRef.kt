/*
 * Member-less internal subclass of i0 that fixes its type argument to DjPlayerFeature.
 */
package app.audio

import app.player.syncstreams.DjPlayerFeature
import r.a.a.i0

internal class QuestLogRef : i0<DjPlayerFeature>()
