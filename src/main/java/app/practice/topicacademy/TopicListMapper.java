package app.practice.topicacademy;

import java.util.List;

import x.a.d0.m;
import z.v.c.k;

/**
 * Wraps the topic list in a GetAcademyTopicEffect.Success effect, even when it is empty.
 */
public final class TopicListMapper implements m {
    public static final TopicListMapper INSTANCE = new TopicListMapper();

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        k.g(it, "it");
        return new GetAcademyTopicEffect.Success(it);
    }
}
