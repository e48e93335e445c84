/*
 * Marks PositionFeature as the result of the factory keyed by PlayerModeRef in SyroRiaProvider.
 */
package app.syroria.di

import app.deck.position.PositionFeature
import r.a.a.i0

class TrackRepositoryRef : i0<PositionFeature>()
