package app.academy.di

import org.kodein.di.TT
import academy.practice.track.PracticeDataSource
import app.practice.bestscore.GetPracticeBestScoreFeatureImpl
import app.practice.model.PracticeTrack
import kotlinx.coroutines.CoroutineDispatcher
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
            receiver.dkodein.Instance(TT(IoDispatcherRef()), "io") as CoroutineDispatcher
        val mainDispatcher =
            receiver.dkodein.Instance(TT(MainDispatcherRefA2()), "main") as CoroutineDispatcher
        val dataSource =
            receiver.dkodein.Instance(TT(ComponentRef()), null) as PracticeDataSource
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
