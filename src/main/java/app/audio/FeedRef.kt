package app.audio

import app.torvato.TorvaToFeature
import r.a.a.i0

/**
 * Its type argument is TorvaToFeature, whatever the class name suggests.
 */
class FeedRef : i0<TorvaToFeature>()
