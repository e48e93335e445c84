/*
 * Names PositionFeature as the result type of the academy branch's position lookup.
 */
package app.deck.controller.typeref

import app.deck.position.PositionFeature

class ProcessorTypeRef : r.a.a.i0<PositionFeature>()
