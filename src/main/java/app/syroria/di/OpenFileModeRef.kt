package app.syroria.di

import app.track.model2.ScreenType
import r.a.a.i0

/**
 * Type key of the screen type the preview's open-file feature is made for.
 */
class OpenFileModeRef : i0<ScreenType>()
