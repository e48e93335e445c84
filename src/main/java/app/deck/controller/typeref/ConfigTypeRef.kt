/*
 * Names ScreenType as the argument type of WaveformFactory's non-academy event-source lookup.
 */
package app.deck.controller.typeref

import app.track.model2.ScreenType

class ConfigTypeRef : r.a.a.i0<ScreenType>()
