package app.survey

import androidx.lifecycle.Lifecycle
import survey.promo.SurveyFeature
import app.analytics.survey.SurveyPopupTracker
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle

internal object SurveyDependenciesFactory : (r.a.a.r0.c<Any>, Lifecycle) -> SurveyBindings {
    override fun invoke(context: r.a.a.r0.c<Any>, lifecycle: Lifecycle): SurveyBindings {
        // The binder connects on the lifecycle's create and disconnects on its destroy, so
        // bindings end with the host.
        val binder = s.f.a.e.b(CreateDestroyBinderLifecycle(lifecycle))
        // These casts are unchecked: a wrong binding fails here with ClassCastException.
        val surveyFeature = context.c().b(r.a.a.a_2.a(SurveyFeatureRef().a), null) as SurveyFeature
        val surveyAnalytics = context.c().b(r.a.a.a_2.a(SurveyAnalyticsRef().a), null) as SurveyPopupTracker
        return SurveyBindings(
            binder,
            surveyFeature,
            surveyAnalytics
        )
    }
}
