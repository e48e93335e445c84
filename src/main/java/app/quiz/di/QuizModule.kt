/*
 * Registers the quiz presenters with Kodein providers, so each lookup builds a fresh presenter
 * from the quiz repository and the io and main schedulers.
 */
package app.quiz.di

import app.promo.config.AppConfigHolder
import app.quiz.completion.CompleteQuizMvi
import app.quiz.completion.CompleteQuizPresenter
import app.quiz.promo.PromoQuizMvi
import app.quiz.promo.PromoQuizPresenter
import app.quiz.repository.CompleteQuizRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider

internal val quizModule = Kodein.Module(name = "quizModule") {
  // The promo presenter also takes AppConfigHolder as its promo config source. The scheduler
  // lookups need bindings tagged io and main.
  bind<PromoQuizMvi>(tag = null) with provider {
    PromoQuizPresenter(
      completeQuizRepository = instance<CompleteQuizRepository>(),
      promoQuizConfigRepository = instance<AppConfigHolder>(),
      ioScheduler = instance(tag = "io"),
      mainScheduler = instance(tag = "main")
    )
  }
  // Gets the same repository and schedulers as the promo presenter but no config holder.
  bind<CompleteQuizMvi>(tag = null) with provider {
    CompleteQuizPresenter(
      completeQuizRepository = instance<CompleteQuizRepository>(),
      ioScheduler = instance(tag = "io"),
      mainScheduler = instance(tag = "main")
    )
  }
}
