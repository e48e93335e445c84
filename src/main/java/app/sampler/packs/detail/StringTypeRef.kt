/*
 * Declares a private, file-level subclass of i0 with String as its type argument.
 */
package app.sampler.packs.detail

import r.a.a.i0

private class StringTypeRef : i0<String>()
