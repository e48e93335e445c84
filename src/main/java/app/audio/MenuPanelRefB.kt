/*
 * Subclasses i0 over CrossfadeFeature as a class distinct from MenuPanelRef.
 */
package app.audio

import app.crossfade.CrossfadeFeature
import r.a.a.i0

internal class MenuPanelRefB : i0<CrossfadeFeature>()
