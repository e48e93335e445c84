/*
 * Subclass of i0 fixed to DjTracksRepository, used by ConnectivityStoreFactory for its lookup.
 */
package app.connectivity

import app.promo.config.DjTracksRepository
import r.a.a.i0

class PromoDjTracksRepositoryRef() : i0<DjTracksRepository>()
