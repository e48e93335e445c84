/*
 * Builds SurveyBindings for one host Lifecycle, with a new binder on each call. The binder is
 * constructed over a CreateDestroyBinderLifecycle of that lifecycle. The feature and tracker are
 * looked up untagged in the context's dkodein by their TT type tokens and then cast to their
 * types.
 */
package app.survey

import org.kodein.di.TT
import androidx.lifecycle.Lifecycle
import survey.promo.SurveyFeature
import app.analytics.survey.SurveyPopupTracker
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle

internal object SurveyDependenciesFactory : (r.a.a.r0.c, Lifecycle) -> SurveyBindings {
    override fun invoke(context: r.a.a.r0.c, lifecycle: Lifecycle): SurveyBindings {
        val binder = s.f.a.e.b(CreateDestroyBinderLifecycle(lifecycle))
        val surveyFeature = context.dkodein.Instance(TT(SurveyFeatureRef()), null) as SurveyFeature
        val surveyAnalytics = context.dkodein.Instance(TT(SurveyAnalyticsRef()), null) as SurveyPopupTracker
        return SurveyBindings(
            binder,
            surveyFeature,
            surveyAnalytics
        )
    }
}
