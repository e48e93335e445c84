/*
 * Fixes i0's type argument to CueStore, the result type of each per-tab cue lookup.
 */
package academy.feature.factory

import app.dj.cue.CueStore
import r.a.a.i0

internal class ListModelType : i0<CueStore>()
