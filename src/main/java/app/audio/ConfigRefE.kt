/*
 * Names DeckController for i0; IdleStateFactoryC resolves the crossfade feature's controller
 * through it.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

class ConfigRefE : i0<DeckController>()
