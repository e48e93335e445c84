/*
 * Names i0 with LoopFeature as its type argument in an argument-free subclass.
 */
package app.deck.controller.typeref

import app.loop.LoopFeature

class LoopFeatureType : r.a.a.i0<LoopFeature>()
