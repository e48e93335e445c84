/*
 * Kodein module named quizUiModule, initialised by running QuizUiModuleBuilder on its builder.
 */
package app.quiz

import org.kodein.di.Kodein

internal val quizUiModule =
        Kodein.Module("quizUiModule", init = QuizUiModuleBuilder)
