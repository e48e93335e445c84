/*
 * Builds a LastInTopicFeatureImpl from a (PracticeTrack, Int) pair. It pulls an "io" v_2, a "main"
 * v_2 and an untagged PracticeDataSource from the container, and each call returns a new instance.
 */
package app.academy.di

import org.kodein.di.TT
import academy.practice.track.PracticeDataSource
import app.practice.lastintopic.LastInTopicFeatureImpl
import app.practice.model.PracticeTrack
import x.a.v_2
internal object CompositeCFactoryB :
    (r.a.a.r0.c, Pair<PracticeTrack, Int>) -> LastInTopicFeatureImpl {
    override fun invoke(
        receiver: r.a.a.r0.c,
        args: Pair<PracticeTrack, Int>,
    ): LastInTopicFeatureImpl {
        // The pair's first element becomes topicId and its second becomes practiceNumber, so
        // Pair(track, 2) gives practiceNumber 2.
        val topicId = args.first
        val practiceNumber = args.second
        // Each dependency is looked up in the container by its type token and tag.
        val ioDispatcher =
            receiver.dkodein.Instance(TT(IoDispatcherRefB2()), "io") as v_2
        val mainDispatcher =
            receiver.dkodein.Instance(TT(MainDispatcherRefC2()), "main") as v_2
        val dataSource =
            receiver.dkodein.Instance(TT(ComponentRefB()), null) as PracticeDataSource
        // The arguments go in as topic, number, source, main, io, which differs from the lookup
        // order. A cast throws ClassCastException if a binding yields another type.
        return LastInTopicFeatureImpl(
            topicId,
            practiceNumber,
            dataSource,
            mainDispatcher,
            ioDispatcher,
        )
    }
}
