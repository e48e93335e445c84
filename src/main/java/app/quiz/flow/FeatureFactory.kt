/*
 * Registers a Kodein factory that builds a QuizQuestionsFeature per Lifecycle, with a Binder that
 * follows that lifecycle's start and stop and analytics taken from the container.
 */
package app.quiz.flow

import org.kodein.di.generic.bind
import androidx.lifecycle.Lifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.Kodein
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

fun Kodein.Builder.bindQuizQuestionsFeature() {
  bind() from factory { lifecycle: Lifecycle ->
    QuizQuestionsFeature(
      binder = Binder(StartStopBinderLifecycle(lifecycle)),
      analytics = instance()
    )
  }
}
