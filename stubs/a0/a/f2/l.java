// Stands in for kotlinx.coroutines.internal.MainDispatcherLoader under its minified name a0.a.f2.l: the main dispatcher it holds (c).
package a0.a.f2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class l {
    public static final MainCoroutineDispatcher c = Dispatchers.getMain();

    private l() {
    }
}
