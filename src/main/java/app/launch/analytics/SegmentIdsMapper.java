/*
 * Turns a list of Segment objects into a new ArrayList holding their name values in the same
 * order, one name per segment. An empty list yields an empty list.
 */
package app.launch.analytics;

import java.util.ArrayList;
import java.util.List;

import s.a.f.j.a.a.segment.Segment;
import io.reactivex.functions.Function;
import z.v.c.k;

public final class SegmentIdsMapper implements Function {
    public static final SegmentIdsMapper INSTANCE = new SegmentIdsMapper();

    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        k.g(it, "segments");
        ArrayList arrayList2 = new ArrayList<>(x.a.b0.b.a_2.S(it, 10));
        for (Segment segment : (Iterable<Segment>) it) {
            arrayList2.add(segment.name);
        }
        return arrayList2;
    }
}
