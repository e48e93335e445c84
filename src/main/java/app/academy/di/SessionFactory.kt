/*
 * Builds a new NextPracticeIdFeatureImpl from a Pair argument plus three values requested from
 * factory.dkodein: an x.a.v_2 tagged "io", another tagged "main" and an untagged
 * PracticeDataSource, each cast after lookup.
 */
package app.academy.di

import org.kodein.di.TT
import academy.practice.track.PracticeDataSource
import app.practice.nextid.NextPracticeIdFeatureImpl
import app.practice.model.PracticeTrack

object SessionFactory : (r.a.a.r0.c, Pair<PracticeTrack, Int>) -> NextPracticeIdFeatureImpl {

    override operator fun invoke(
        factory: r.a.a.r0.c,
        args: Pair<PracticeTrack, Int>,
    ): NextPracticeIdFeatureImpl {
        // args.first is a PracticeTrack and args.second an Int; both pass straight into the
        // constructor in that order.
        val topicId = args.first
        val source = args.second
        val ioDispatcher = factory.dkodein.Instance(
            TT(SessionIoDispatcherRef()),
            "io",
        ) as x.a.v_2
        val mainDispatcher = factory.dkodein.Instance(
            TT(MainDispatcherRefF()),
            "main",
        ) as x.a.v_2
        val dataSource = factory.dkodein.Instance(
            TT(SessionConfigRef()),
            null,
        ) as PracticeDataSource
        return NextPracticeIdFeatureImpl(topicId, source, dataSource, mainDispatcher, ioDispatcher)
    }
}
