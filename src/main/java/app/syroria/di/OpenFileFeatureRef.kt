package app.syroria.di

import app.player.event.PlayerEventSource
import r.a.a.i0

/**
 * Paired with OpenFileModeRef and resolved with ScreenType.PREVIEW in SyroRiaProvider.
 */
class OpenFileFeatureRef : i0<PlayerEventSource>()
