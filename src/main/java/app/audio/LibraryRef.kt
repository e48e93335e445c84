/*
 * Anonymous i0 subclass over LoadTrackFeature, the type PlayerSessionFactory2 returns.
 */
package app.audio

import app.deck.load.LoadTrackFeature
import r.a.a.i0

val LibraryRef = object : i0<LoadTrackFeature>() {}
