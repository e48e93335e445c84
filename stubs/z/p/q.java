// Stands in for kotlin.collections.EmptyList under its minified name z.p.q: the instance the files read.
package z.p;

import java.util.List;

public final class q {
    public static final List a = kotlin.collections.CollectionsKt.emptyList();

    private q() {
    }
}
