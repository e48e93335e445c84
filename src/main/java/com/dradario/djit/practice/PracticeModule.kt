/*
 * Binds the practice feature and its tries counter into Kodein. Each PracticeFeature request
 * builds a new session, while one tries feature is shared by all of them.
 */
package com.dradario.djit.practice

import app.practice.model.PracticeTrack
import app.practice.session.PracticeFeature
import app.practice.session.PracticeFeatureImpl
import app.practice.tries.PracticeTriesFeature
import app.practice.tries.PracticeTriesFeatureImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/**
 * The practice session of one topic step, and the tries count that outlives each session.
 */
val practiceModule = Kodein.Module("practiceModule") {
    // The caller supplies the pair as the factory argument, and its two values fill the first two
    // constructor parameters in order.
    bind<PracticeFeature>() with factory { args: Pair<PracticeTrack, Int> ->
        PracticeFeatureImpl(
            args.first,
            args.second,
            instance(),
            instance(),
            instance(),
            instance(tag = "main"),
            instance(tag = "io")
        )
    }
    bind<PracticeTriesFeature>() with singleton { PracticeTriesFeatureImpl() }
}
