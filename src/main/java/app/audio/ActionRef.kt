/*
 * Subclass of i0 whose type argument is SyncBpmFeature, with no body.
 */
package app.audio

import app.player.feature.syncbpm.SyncBpmFeature
import r.a.a.i0

class ActionRef : i0<SyncBpmFeature>()
