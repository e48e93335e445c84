/*
 * Result type key for the deck branch's PlayFeature factory lookup.
 */
package app.openfile

import app.player.play.PlayFeature
import r.a.a.i0

class SettingsRef : i0<PlayFeature>()
