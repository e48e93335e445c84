/*
 * Singleton map function that converts the topic state's list of topic responses into display
 * models, one per response, keeping their order.
 */
package app.academy.topics;

import java.util.ArrayList;

import app.academy.exit.model.AcademyTopicModel;
import app.practice.topicacademy.GetAcademyTopicState;
import academy.practice.track.model.AcademyTopicResponse;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TopicItemsMapper implements Function<GetAcademyTopicState, List<AcademyTopicModel>> {
    public static final TopicItemsMapper INSTANCE = new TopicItemsMapper();

    @Override
    public final List<AcademyTopicModel> apply(GetAcademyTopicState it) {
        GetAcademyTopicState state = (GetAcademyTopicState) it;
        Intrinsics.checkNotNullParameter(state, "state");
        Iterable topics = state.topicList;
        ArrayList list = new ArrayList<>(x.a.b0.b.a_2.S(topics, 10));
        // Each model copies the id type, locked, coming-soon and selected flags, completed
        // practice count and total practice count. An empty topic list gives an empty result list.
        for (AcademyTopicResponse topic : (Iterable<AcademyTopicResponse>) topics) {
            list.add(new AcademyTopicModel(topic.idType, topic.isLocked, topic.isComingSoon, topic.isSelected, topic.completedPracticesCount, topic.practiceCount));
        }
        return list;
    }
}
