/*
 * A second anonymous i0 subclass over DjPlayerFeatureImpl, distinct from SettingsAltRef.
 */
package app.audio

import app.player.syncstreams.DjPlayerFeatureImpl
import r.a.a.i0

val SettingsRef2 = object : i0<DjPlayerFeatureImpl>() {}
