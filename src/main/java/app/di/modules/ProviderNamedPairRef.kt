/*
 * Fixes i0's type argument to a Pair of String and LibraryItemType.
 */
package app.di.modules

import tidal.api.model.LibraryItemType
import r.a.a.i0

class ProviderNamedPairRef : i0<Pair<String, LibraryItemType>>()
