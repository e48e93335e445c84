package app.tidal.di

import org.kodein.di.Kodein
import r.a.a.a_2
import r.a.a.r0.r_2

object CynoMexModule {

    // Binds each feature interface to a provider of its implementation.
    val cynoMexModule = Kodein.e("cynoMexModule") {
        // DjTracksFeatureApi gets TidalPlaybackStateFactory, UpdateDjTracksFeature gets
        // TidalLoginStateFactory; return types must match.
        f(a_2.a(TidalStateRef().a), null, null)
            .a(r_2(a(), a_2.a(PlaybackStateRef2().a), TidalPlaybackStateFactory))
        f(a_2.a(TidalEffectRef().a), null, null)
            .a(r_2(a(), a_2.a(LoginEffectRef().a), TidalLoginStateFactory))
    }
}
