/*
 * An empty i0 subclass over EchoEffect, the type LoopProvider builds.
 */
package app.audio

import audio.effects.echo.EchoEffect
import r.a.a.i0

class ViewRef : i0<EchoEffect>()
