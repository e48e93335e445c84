package academy.selectedtopic

import androidx.lifecycle.Lifecycle
import app.practice.model.PracticeTrack
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory

/**
 * The selected topic screen: its dependencies per lifecycle and topic.
 */
object AcademySelectedTopicModule {
    val module = Kodein.Module("academySelectedTopicModule") {
        bind<VideoLessonDependencies>() with factory { args: Pair<Lifecycle, PracticeTrack> -> DependenciesFactory(this, args) }
    }
}
