/*
 * Kodein type token for TidalExploreStore, the key ClientFactory's output is bound under.
 */
package app.di.modules

import s.a.h.t1.u1.explore.TidalExploreStore
import org.kodein.di.TypeReference

class TrackRef : TypeReference<TidalExploreStore>()
