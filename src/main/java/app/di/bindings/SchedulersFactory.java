/*
 * Supplies Schedulers by calling get() on field v of the held SmaatoInstance and casting the
 * result. The container passed in is not used.
 */
package app.di.bindings;

import com.smaato.sdk.core.SmaatoInstance;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.util.Schedulers;

public final class SchedulersFactory implements ClassFactory {
    public final SmaatoInstance instance;

    public SchedulersFactory(SmaatoInstance smaatoInstance) {
        this.instance = smaatoInstance;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return (Schedulers) this.instance.v.get();
    }
}
