package app.openfile

import app.deck.load.LoadFeature
import r.a.a.i0

/**
 * Its key fetches the LoadFeature that only the deck presenter receives.
 */
class LoadFeatureRef : i0<LoadFeature>()
