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
    /**
     * Each singleton binding builds one instance per Kodein container, on first retrieval.
     */
    val module = Kodein.Module(name = "surveyModule") {
        // Dispatchers are resolved by tag, so "io" and "main" bindings must exist wherever this
        // module is imported.
        bind<ShouldShowSurveyStore>() with singleton {
            ShouldShowSurveyStoreImpl(
                    surveyRepository = instance(),
                    progressState = instance(),
                    surveyConfig = instance(),
                    backgroundDispatcher = instance(tag = "io"),
                    dispatcherMainThread = instance(tag = "main"),
                    surveyService = instance()
            )
        }

        // Uses the same tagged dispatchers as ShouldShowSurveyStore.
        bind<SurveyFeature>() with singleton {
            SurveyFeatureImpl(
                    surveyInteractor = instance(),
                    surveyConfig = instance(),
                    backgroundDispatcher = instance(tag = "io"),
                    dispatcherMainThread = instance(tag = "main")
            )
        }
    }
}
