/*
 * Empty i0 subclass whose type argument is String, with no body.
 */
package app.audio

import r.a.a.i0

class StringRef : i0<String>()
