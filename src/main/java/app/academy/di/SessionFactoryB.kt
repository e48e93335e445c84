/*
 * Builds a new PracticeScoreStoreImpl from a Pair argument plus three values requested from
 * factory.dkodein: an untagged PracticeDataSource and two x.a.v_2 values tagged "io" and "main",
 * each cast after lookup.
 */
package app.academy.di

import org.kodein.di.TT
import academy.practice.track.PracticeDataSource
import app.academy.practice.score.PracticeScoreStoreImpl
import app.practice.model.PracticeTrack

object SessionFactoryB : (r.a.a.r0.c, Pair<PracticeTrack, Int>) -> PracticeScoreStoreImpl {

    override operator fun invoke(
        factory: r.a.a.r0.c,
        args: Pair<PracticeTrack, Int>,
    ): PracticeScoreStoreImpl {
        val topicId = args.first
        val source = args.second
        val dataSource = factory.dkodein.Instance(
            TT(SessionConfigRefB()),
            null,
        ) as PracticeDataSource
        val ioDispatcher = factory.dkodein.Instance(
            TT(IoDispatcherRefC()),
            "io",
        ) as x.a.v_2
        val mainDispatcher = factory.dkodein.Instance(
            TT(MainDispatcherRefB()),
            "main",
        ) as x.a.v_2
        // Constructor order is the PracticeTrack, the Int, dataSource, then main before io, unlike
        // the resolution order above.
        return PracticeScoreStoreImpl(topicId, source, dataSource, mainDispatcher, ioDispatcher)
    }
}
