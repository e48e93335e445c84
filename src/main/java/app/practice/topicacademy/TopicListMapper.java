/*
 * Wraps each emitted list in a GetAcademyTopicEffect.Success, so an empty list produces a success
 * too rather than a separate effect.
 */
package app.practice.topicacademy;

import java.util.List;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class TopicListMapper implements Function {
    public static final TopicListMapper INSTANCE = new TopicListMapper();

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        k.g(it, "it");
        return new GetAcademyTopicEffect.Success(it);
    }
}
