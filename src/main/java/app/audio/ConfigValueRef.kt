/*
 * Names DeckController for i0; SingletonServicesFactory resolves the open-samples controller
 * through it.
 */
package app.audio

import app.audio2.DeckController
import r.a.a.i0

class ConfigValueRef : i0<DeckController>()
