package app.academy.practicecomplete

import academy.practice.failure.AcademyPracticeFailureCompleteBindings
import academy.practice.success.AcademyPracticeSuccessCompleteBindings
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
        // The passed popup uses four of the failed popup's parts (nothing else bound it).
        bind<AcademyPracticeSuccessCompleteBindings>() with factory { args: Triple<Lifecycle, PracticeTrack, Int> ->
            with(PracticeCompleteComponentFactory(this, args)) {
                AcademyPracticeSuccessCompleteBindings(viewBinder, getPracticeIsLastInTopicFeature, getNextPracticeIdFeature, practiceFailFeature)
            }
        }
    }
}
