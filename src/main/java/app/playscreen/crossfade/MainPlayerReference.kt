package app.playscreen.crossfade

import app.crossfade.CrossfadeState

/**
 * A property reference to fadeCurve, the main player. As a top-level val, a single instance is shared.
 */
val MainPlayerReference = CrossfadeState::fadeCurve
