/*
 * Names DeckController for i0; SearchPlayerFactory resolves the gate controller's deck through it.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

class ConfigRef : i0<DeckController>()
