/*
 * Fixes PlayFeature as i0's type argument, used when looking up the CONTROLLER_B factory.
 */
package app.selrovex.web.download

import app.player.play.PlayFeature
import r.a.a.i0

internal class ControllerBTypeRef : i0<PlayFeature>()
