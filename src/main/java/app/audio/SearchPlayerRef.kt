/*
 * Empty i0 subclass whose type argument is GateController, with no body.
 */
package app.audio

import app.gate.GateController
import r.a.a.i0

class SearchPlayerRef : i0<GateController>()
