package app.tidal.di

import org.kodein.di.TT
import org.kodein.di.Kodein
import r.a.a.r0.r_2

object CynoMexModule {

    // Binds each feature interface to a provider of its implementation.
    val cynoMexModule = Kodein.Module("cynoMexModule") {
        // DjTracksFeatureApi gets TidalPlaybackStateFactory, UpdateDjTracksFeature gets
        // TidalLoginStateFactory; return types must match.
        Bind(TT(TidalStateRef()), null, null)
            .with(r_2(contextType, TT(PlaybackStateRef2()), TidalPlaybackStateFactory))
        Bind(TT(TidalEffectRef()), null, null)
            .with(r_2(contextType, TT(LoginEffectRef()), TidalLoginStateFactory))
    }
}
