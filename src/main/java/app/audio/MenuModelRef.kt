/*
 * Member-less internal subclass of i0 that fixes its type argument to CrossfadeFeatureImpl.
 */
package app.audio

import app.crossfade.CrossfadeFeatureImpl
import r.a.a.i0

internal class MenuModelRef : i0<CrossfadeFeatureImpl>()
