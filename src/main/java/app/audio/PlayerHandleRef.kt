/*
 * Member-less internal subclass of i0 that fixes its type argument to ScreenType.
 */
package app.audio

import app.track.model2.ScreenType
import r.a.a.i0

internal class PlayerHandleRef : i0<ScreenType>()
