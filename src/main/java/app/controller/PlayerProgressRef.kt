/*
 * Subclass of i0 with LoopFeature as type argument, ControllerFactory's deck B result.
 */
package app.controller

import app.loop.LoopFeature
import r.a.a.i0

internal class PlayerProgressRef : i0<LoopFeature>()
