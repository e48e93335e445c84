/*
 * Member-less internal subclass of i0 that fixes its type argument to CrossfadeFeature.
 */
package app.audio

import app.crossfade.CrossfadeFeature
import r.a.a.i0

internal class MenuPanelRef : i0<CrossfadeFeature>()
