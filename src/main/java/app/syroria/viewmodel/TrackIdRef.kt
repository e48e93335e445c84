/*
 * Marks the String argument of the analysis factory, which receives the TrackSource name.
 */
package app.syroria.viewmodel

import r.a.a.i0

class TrackIdRef : i0<String>()
