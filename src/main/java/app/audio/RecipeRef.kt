/*
 * Member-less internal subclass of i0 that fixes its type argument to GateController.
 */
package app.audio

import app.gate.GateController
import r.a.a.i0

internal class RecipeRef : i0<GateController>()
