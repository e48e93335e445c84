/*
 * Kodein module that builds a new TidalAddToFavoritesTrackBindings on every request, with a newly
 * constructed b and the injected favorites store.
 */
package selrovex.selection.action

import org.kodein.di.generic.bind
import org.kodein.di.Kodein
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import s.f.a.e.b

val TIDAL_FAVORITES_MODULE = Kodein.Module("tidalAddFavoritesTrackModule") {
    bind() from provider {
        TidalAddToFavoritesTrackBindings(b(), instance())
    }
}
