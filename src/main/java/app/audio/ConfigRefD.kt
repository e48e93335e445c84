/*
 * Names DeckController for i0; MainPlayerFactory and PlayerSessionFactory both resolve through it.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

class ConfigRefD : i0<DeckController>()
