/*
 * Names DeckController for i0; PlayerLinkFactory resolves the playback feature's controller
 * through it.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

class ConfigRefC : i0<DeckController>()
