/*
 * Declares another private, file-level i0 subclass with String as its type argument.
 */
package app.sampler.packs.detail

import r.a.a.i0

private class StringTypeRefTwo : i0<String>()
