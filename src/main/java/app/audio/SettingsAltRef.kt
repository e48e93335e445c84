/*
 * Anonymous i0 subclass whose declared supertype fixes the argument as DjPlayerFeatureImpl.
 */
package app.audio

import app.player.syncstreams.DjPlayerFeatureImpl
import r.a.a.i0

val SettingsAltRef = object : i0<DjPlayerFeatureImpl>() {}
