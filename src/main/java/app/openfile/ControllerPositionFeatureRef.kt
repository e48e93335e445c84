package app.openfile

import app.deck.position.PositionFeature
import r.a.a.i0

/**
 * Typed by PositionFeature; its key fetches the deck's position feature.
 */
class ControllerPositionFeatureRef : i0<PositionFeature>()
