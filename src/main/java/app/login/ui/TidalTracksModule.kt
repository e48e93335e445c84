/*
 * Kodein module with a single binding under contextType: a TidalTracksBindings that
 * TidalTracksFactory builds from a Lifecycle argument.
 */
package app.login.ui

import org.kodein.di.TT
import org.kodein.di.Kodein

val tidalTracksModule = Kodein.Module("tidalTracksModule")
    {
        val viewModelKey: Kodein.Builder.DirectBinder = Bind(null, null)

        val factory = TidalTracksFactory

        val contextKey = contextType

        viewModelKey.from(r.a.a.r0.i(contextKey,
            TT(ArgsType()),
            TT(TidalTracksViewModelType()),
            factory))
    }
