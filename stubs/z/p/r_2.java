// Stands in for kotlin.collections.EmptyMap under its minified name z.p.r (r_2): the instance the files read.
package z.p;

import java.util.Map;

public final class r_2 {
    public static final Map a = kotlin.collections.MapsKt.emptyMap();

    private r_2() {
    }
}
