/*
 * Fixes r.a.a.i0's type argument to ScreenType, with no members of its own.
 */
package app.openfile

import app.track.model2.ScreenType

internal class PlayerStateRef2 : r.a.a.i0<ScreenType>()
