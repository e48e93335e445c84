/*
 * Turns a PracticeTrack into a GetPracticesForTopicViewModel. On every call it fetches the
 * untagged PracticeTopicRepository and the "io" and "main" v_2 from the container, so each call
 * yields a new view model.
 */
package app.academy.di

import org.kodein.di.TT
import academy.practice.track.PracticeTopicRepository
import app.practice.model.PracticeTrack
import app.practice.topic.GetPracticesForTopicViewModel
import x.a.v_2
internal object FeatureProvider :
    (r.a.a.r0.c, PracticeTrack) -> GetPracticesForTopicViewModel {
    override fun invoke(
        receiver: r.a.a.r0.c,
        topicId: PracticeTrack,
    ): GetPracticesForTopicViewModel {
        // Each dependency is looked up in the container by its type token and tag.
        val topicRepository =
            receiver.dkodein.Instance(TT(RepoRefB()), null) as PracticeTopicRepository
        // Both dispatcher lookups ask for type v_2, so only the tag tells them apart. The view
        // model then receives main before io.
        val ioDispatcher =
            receiver.dkodein.Instance(TT(IoDispatcherRefC2()), "io") as v_2
        val mainDispatcher =
            receiver.dkodein.Instance(TT(MainDispatcherRefD2()), "main") as v_2
        return GetPracticesForTopicViewModel(
            topicId,
            topicRepository,
            mainDispatcher,
            ioDispatcher,
        )
    }
}
