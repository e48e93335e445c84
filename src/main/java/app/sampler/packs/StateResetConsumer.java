/*
 * Clears the sampler error message by passing null to showErrorMessage when the news is
 * SamplerNewsNone; this consumer ignores every other news value.
 */
package app.sampler.packs;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class StateResetConsumer implements Consumer<SamplerNews> {

    public final SamplerFragment fragment;

    public StateResetConsumer(SamplerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(SamplerNews it) {
        if (Intrinsics.areEqual(it, SamplerNews.SamplerNewsNone.INSTANCE)) {
            fragment.showErrorMessage(null);
        }
    }
}
