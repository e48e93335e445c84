/*
 * Registers one given AdPresenterNameShaper in a DiRegistry, so that lookups of
 * AdPresenterNameShaper there yield that same object.
 */
package app.di.bindings;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;

public final class NameShaperRegistrar implements Consumer {
    public final AdPresenterNameShaper shaper;

    public NameShaperRegistrar(AdPresenterNameShaper adPresenterNameShaper) {
        this.shaper = adPresenterNameShaper;
    }

    /**
     * The argument must be a DiRegistry. The shaper is wrapped in SharedShaperFactory, which hands
     * it back unchanged on each request.
     */
    @Override
    public final void accept(Object obj) {
        AdPresenterNameShaper adPresenterNameShaper = this.shaper;
        ((DiRegistry) obj).registerSingletonFactory(AdPresenterNameShaper.class, new SharedShaperFactory(adPresenterNameShaper));
    }
}
