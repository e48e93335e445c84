/*
 * Defines a Kodein module that binds the survey display store and the survey feature as
 * singletons, each built once on first request from instances the container supplies.
 */
package app.survey.di2

import survey.promo.SurveyFeature
import survey.promo.SurveyFeatureImpl
import app.survey.shouldshow.ShouldShowSurveyStore
import app.survey.shouldshow.ShouldShowSurveyStoreImpl
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

internal object SurveyModuleHolder {
    val module = Kodein.Module(name = "surveyModule") {
        // Schedulers are resolved by tag, so "io" and "main" bindings must exist wherever this
        // module is imported.
        bind<ShouldShowSurveyStore>() with singleton {
            // Apart from the two tagged schedulers, each dependency is looked up by type alone, so
            // the importing container must bind each of those types.
            ShouldShowSurveyStoreImpl(
                    surveyRepository = instance(),
                    promoSurveyRepository = instance(),
                    firstActivePlayingTracksSessionRepository = instance(),
                    ioScheduler = instance(tag = "io"),
                    mainScheduler = instance(tag = "main"),
                    sessionNumberProvider = instance()
            )
        }

        // Uses the same tagged schedulers as ShouldShowSurveyStore.
        bind<SurveyFeature>() with singleton {
            // Shares the survey and promo survey repositories with the store but takes no session
            // providers.
            SurveyFeatureImpl(
                    surveyRepository = instance(),
                    promoSurveyRepository = instance(),
                    ioScheduler = instance(tag = "io"),
                    mainScheduler = instance(tag = "main")
            )
        }
    }
}
