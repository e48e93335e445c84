/*
 * Subclass of i0 typed to BpmFeature, declaring no members of its own.
 */
package academy.feature.factory

import app.bpm.BpmFeature
import r.a.a.i0

class BpmFeatureRefD:i0<BpmFeature>()
