/*
 * Builds a GetPracticeBestScoreFeatureImpl from a (PracticeTrack, Int) pair plus three container
 * lookups: an "io" v_2, a "main" v_2 and an untagged PracticeDataSource. As a function object it
 * fits wherever this two-argument function type is expected, and every call constructs a fresh
 * instance.
 */
package app.academy.di

import org.kodein.di.TT
import app.audio.IoDispatcherRef
import academy.practice.track.PracticeDataSource
import app.practice.bestscore.GetPracticeBestScoreFeatureImpl
import app.practice.model.PracticeTrack
import x.a.v_2
internal object CompositeCFactory :
    (r.a.a.r0.c, Pair<PracticeTrack, Int>) -> GetPracticeBestScoreFeatureImpl {
    override fun invoke(
        receiver: r.a.a.r0.c,
        args: Pair<PracticeTrack, Int>,
    ): GetPracticeBestScoreFeatureImpl {
        // For Pair(track, 3), topicId is track and practiceNumber is 3.
        val topicId = args.first
        val practiceNumber = args.second
        // Each dependency is looked up in the container by its type token and tag.
        val ioDispatcher =
            receiver.dkodein.Instance(TT(IoDispatcherRef()), "io") as v_2
        val mainDispatcher =
            receiver.dkodein.Instance(TT(MainDispatcherRefA2()), "main") as v_2
        val dataSource =
            receiver.dkodein.Instance(TT(ComponentRef()), null) as PracticeDataSource
        // Main is passed before io, the reverse of the lookup order. Both are v_2, so swapping
        // them would still compile but would swap their roles.
        return GetPracticeBestScoreFeatureImpl(
            topicId,
            practiceNumber,
            dataSource,
            mainDispatcher,
            ioDispatcher,
        )
    }
}
