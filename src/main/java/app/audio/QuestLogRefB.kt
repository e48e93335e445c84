/*
 * Subclasses i0 over DjPlayerFeature as a class distinct from QuestLogRef.
 */
package app.audio

import app.player.syncstreams.DjPlayerFeature
import r.a.a.i0

internal class QuestLogRefB : i0<DjPlayerFeature>()
