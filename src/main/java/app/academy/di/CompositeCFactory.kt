package app.academy.di

import academy.practice.track.PracticeDataSource
import app.practice.bestscore.GetPracticeBestScoreFeatureImpl
import app.practice.model.PracticeTrack
import kotlinx.coroutines.CoroutineDispatcher
import r.a.a.a_2

/**
 * Builds a new GetPracticeBestScoreFeatureImpl on each call from a PracticeTrack and Int pair.
 */
internal object CompositeCFactory :
    (r.a.a.r0.c, Pair<PracticeTrack, Int>) -> GetPracticeBestScoreFeatureImpl {
    override fun invoke(
        receiver: r.a.a.r0.c,
        args: Pair<PracticeTrack, Int>,
    ): GetPracticeBestScoreFeatureImpl {
        // The pair is positional: PracticeTrack first, the Int second.
        val topicId = args.first
        val practiceNumber = args.second
        // Each dependency is looked up in the container by its type token and tag.
        val ioDispatcher =
            receiver.c().b(a_2.a(IoDispatcherRef().a), "io") as CoroutineDispatcher
        val mainDispatcher =
            receiver.c().b(a_2.a(MainDispatcherRefA2().a), "main") as CoroutineDispatcher
        val dataSource =
            receiver.c().b(a_2.a(ComponentRef().a), null) as PracticeDataSource
        // Main before io. Both share a type, so a swap compiles unnoticed.
        return GetPracticeBestScoreFeatureImpl(
            topicId,
            practiceNumber,
            dataSource,
            mainDispatcher,
            ioDispatcher,
        )
    }
}
