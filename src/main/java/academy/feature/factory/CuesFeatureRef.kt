/*
 * Subclass of i0 typed to CueStore, declaring no members of its own.
 */
package academy.feature.factory

import app.dj.cue.CueStore
import r.a.a.i0

class CuesFeatureRef:i0<CueStore>()
