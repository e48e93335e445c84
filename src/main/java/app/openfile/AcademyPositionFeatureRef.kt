package app.openfile

import app.deck.position.PositionFeature
import r.a.a.i0

/**
 * Typed by PositionFeature; it pairs with PlayerSourceRef for the academy position feature.
 */
class AcademyPositionFeatureRef : i0<PositionFeature>()
