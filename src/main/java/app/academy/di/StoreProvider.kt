/*
 * Creates a GetAcademyTopicViewModel from an untagged PracticeTopicRepository and the "io" and
 * "main" v_2 bindings. It takes no call arguments besides the receiver, and each invocation
 * constructs a new view model.
 */
package app.academy.di

import org.kodein.di.TT
import academy.practice.track.PracticeTopicRepository
import app.practice.topicacademy.GetAcademyTopicViewModel
import x.a.v_2
internal object StoreProvider : (r.a.a.r0.n) -> GetAcademyTopicViewModel {
    override fun invoke(
        receiver: r.a.a.r0.n,
    ): GetAcademyTopicViewModel {
        // Each dependency is looked up in the container by its type token and tag.
        val topicRepository =
            receiver.dkodein.Instance(TT(StoreRef()), null) as PracticeTopicRepository
        val ioDispatcher =
            receiver.dkodein.Instance(TT(IoDispatcherRefA2()), "io") as v_2
        val mainDispatcher =
            receiver.dkodein.Instance(TT(MainDispatcherRefB2()), "main") as v_2
        // The constructor order is repository, main, io. Both dispatchers share type v_2, so
        // swapping them would still compile.
        return GetAcademyTopicViewModel(
            topicRepository,
            mainDispatcher,
            ioDispatcher,
        )
    }
}
