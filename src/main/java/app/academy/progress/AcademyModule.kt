/*
 * Declares the Kodein module that wires up the academy progress layer. Every binding is a
 * singleton, so each injection of an interface gets the same instance within the container.
 * Constructor arguments come from instance(), so the database, the DAOs and the preferences must
 * be bound elsewhere in the same Kodein graph. Three bindings pass named creator objects instead
 * of inline lambdas.
 */
package app.academy.progress

import academy.practice.track.CancelFlag
import academy.practice.track.PlaybackControl
import academy.practice.track.PlaybackState
import academy.practice.track.PracticeCompletionRepository
import academy.practice.track.PracticeDataSource
import academy.practice.track.PracticeTopicRepository
import academy.practice.track.PracticeTrackInfoCache
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

internal val module = Kodein.Module(name = "academyDataModule") {
    bind<PracticeDataSource>() with singleton {
        AcademyPracticeRepository(
            database = instance(),
            practiceDao = instance()
        )
    }
    bind<PracticeTrackInfoCache>() with singleton {
        AcademyTrackRepository(
            database = instance(),
            academyTrackDao = instance()
        )
    }
    // Anything that asks for PlaybackControl receives the shared AcademyCompletionChecker.
    bind<PlaybackControl>() with singleton {
        AcademyCompletionChecker(
            practiceDao = instance(),
            prefsAcademy = instance()
        )
    }
    // A single CancelFlag is created here, and every consumer shares that same object.
    bind<CancelFlag>() with singleton {
        CancelFlag()
    }
    bind<PracticeTopicRepository>() with singleton(creator = AcademyRepositoryBinding)
    bind<PracticeCompletionRepository>() with singleton(creator = VideoLessonBinding)
    bind<PlaybackState>() with singleton(creator = AcademyFlagBinding)
    bind<RateUsStorage>() with singleton {
        RateUsStorageImpl(
            prefs = instance()
        )
    }
}
