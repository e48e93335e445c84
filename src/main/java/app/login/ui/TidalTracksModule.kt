package app.login.ui

import org.kodein.di.Kodein

val tidalTracksModule = Kodein.e("tidalTracksModule")
    {
        val viewModelKey: Kodein.b.a_2 = b(null, null)

        val factory = TidalTracksFactory

        val contextKey = a()

        // Binds TidalTracksFactory under the Lifecycle argument and TidalTracksPresenter result
        // types.
        viewModelKey.a(r.a.a.r0.i(contextKey,
            r.a.a.a_2.a(ArgsType().a),
            r.a.a.a_2.a(TidalTracksViewModelType().a),
            factory))
    }
