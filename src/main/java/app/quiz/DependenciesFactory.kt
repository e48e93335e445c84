/*
 * Builds the QuizDependencies that QuizUiModuleBuilder binds, from a factory context and a
 * lifecycle value. Each binder gets its own CreateDestroyBinderLifecycle over that value. The
 * completion feature and analytics come from the context's dkodein by type token, and each cast
 * throws if the instance has another type.
 */
package app.quiz

import org.kodein.di.TT
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import app.analytics.quiz.QuizAnalytics
import app.quiz.completion.CompleteQuizMvi

internal object DependenciesFactory : (r.a.a.r0.c, u.q.h) -> QuizDependencies {

    override fun invoke(factoryContext: r.a.a.r0.c, lifecycle: u.q.h) =
            QuizDependencies(
                    binder = s.f.a.e.b(CreateDestroyBinderLifecycle(lifecycle)),
                    viewBinder = s.f.a.e.b(CreateDestroyBinderLifecycle(lifecycle)),
                    setQuizCompletedFeature = factoryContext.dkodein
                            .Instance(TT(SetCompletedFeatureRef()), null) as CompleteQuizMvi,
                    quizAnalytics = factoryContext.dkodein
                            .Instance(TT(QuizAnalyticsRef()), null) as QuizAnalytics
            )
}
