/*
 * Binds CompleteQuizRepository to one shared QuizCompletionStore built with the injected
 * AppPreferences.
 */
package app.quiz.data

import app.quiz.repository.CompleteQuizRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

val quizDataModule = Kodein.Module(name = "quizDataModule") {
    bind<CompleteQuizRepository>() with singleton { QuizCompletionStore(instance()) }
}
