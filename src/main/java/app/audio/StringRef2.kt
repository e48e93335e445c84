/*
 * Anonymous i0 subclass over String; it is the argument type of PlayerSessionFactory2's factory
 * lookup.
 */
package app.audio

import r.a.a.i0

val StringRef2 = object : i0<String>() {}
