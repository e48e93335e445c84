/*
 * Marks the ScreenType argument of the position factory, which SyroRiaProvider calls with PREVIEW.
 */
package app.syroria.di

import app.track.model2.ScreenType
import r.a.a.i0

class PlayerModeRef : i0<ScreenType>()
