// Stands in for kotlin.collections.EmptySet under the package z.p: the instance the files read.
package z.p;

import java.util.Set;

public final class EmptySet {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySet() {
    }
}
