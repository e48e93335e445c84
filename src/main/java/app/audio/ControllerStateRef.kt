/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as EchoHost.
 */
package app.audio

import audio.effects.echo.EchoHost
import r.a.a.i0

val ControllerStateRef = object : i0<EchoHost>() {}
