/*
 * Subclasses i0 over ScreenType as a class distinct from PlayerHandleRef.
 */
package app.audio

import app.track.model2.ScreenType
import r.a.a.i0

internal class PlayerHandleRefB : i0<ScreenType>()
