package app.deck.controller.typeref

import app.dradelix.TrackMixedFeature

/**
 * Type of the TrackMixedFeature that only the non-academy presenter receives.
 */
class BeatgridRefB : r.a.a.i0<TrackMixedFeature>()
