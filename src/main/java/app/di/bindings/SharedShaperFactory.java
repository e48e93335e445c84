/*
 * Returns the AdPresenterNameShaper given at construction on each get() and ignores the
 * DiConstructor. NameShaperRegistrar relies on this so the registry hands out that one shaper.
 */
package app.di.bindings;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class SharedShaperFactory implements ClassFactory {
    public final AdPresenterNameShaper shaper;

    public SharedShaperFactory(AdPresenterNameShaper adPresenterNameShaper) {
        this.shaper = adPresenterNameShaper;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return this.shaper;
    }
}
