package app.practice.topic;

import java.util.List;

import x.a.d0.m;
import z.v.c.k;

/**
 * Wraps the loaded list as a GetPracticesForTopicEffect.Success effect, even when it is empty.
 */
public final class ListStateMapper implements m {
    public static final ListStateMapper INSTANCE = new ListStateMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        k.g(list, "list");
        return new GetPracticesForTopicEffect.Success(list);
    }
}
