package app.academy.practicecomplete

import academy.practice.failure.AcademyPracticeFailureCompleteBindings
import androidx.lifecycle.Lifecycle
import app.practice.model.PracticeTrack
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

/**
 * The practice complete screens: their bindings per lifecycle, topic and practice.
 */
object AcademyPracticeCompleteModules {
    val academyPracticeCompleteModule = Kodein.Module("academyPracticeCompleteModule") {
        bind<AcademyPracticeFailureCompleteBindings>() with factory { args: Triple<Lifecycle, PracticeTrack, Int> ->
            PracticeCompleteComponentFactory(this, args)
        }
    }
}
