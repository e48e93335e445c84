package com.dradario.djit.track

import app.cyvivik.cyviVikModule
import org.kodein.di.Kodein

/**
 * Track sources that no other module imports: the sample packs.
 */
val trackModule = Kodein.Module("trackModule") {
    import(cyviVikModule)
}
