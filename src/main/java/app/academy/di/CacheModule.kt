/*
 * Builds a new PracticeTriesFeatureImpl on each invoke and never reads the singleton argument.
 */
package app.academy.di

import app.practice.tries.PracticeTriesFeatureImpl

object CacheModule : (r.a.a.r0.p) -> PracticeTriesFeatureImpl {
    override operator fun invoke(
        singleton: r.a.a.r0.p,
    ): PracticeTriesFeatureImpl {
        return PracticeTriesFeatureImpl()
    }
}
