/*
 * Names DeckController for i0; SearchGroupFactory resolves the flanger's deck controller through
 * it.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

class ConfigRefB : i0<DeckController>()
