/*
 * Wraps each list emitted by a stream in a GetPracticesForTopicEffect.Success, so an empty list
 * still becomes a success effect.
 */
package app.practice.topic;

import java.util.List;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class ListStateMapper implements Function {
    public static final ListStateMapper INSTANCE = new ListStateMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        k.g(list, "list");
        return new GetPracticesForTopicEffect.Success(list);
    }
}
