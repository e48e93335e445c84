/*
 * An i0 subclass whose only content is the type argument WelcomeLoginFeature.
 */
package app.dependency

import app.sync.gate.WelcomeLoginFeature
import r.a.a.i0

class ArtistRef : i0<WelcomeLoginFeature>()
