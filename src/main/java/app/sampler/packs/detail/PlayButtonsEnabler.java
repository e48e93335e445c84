/*
 * Sets the enabled state of every sampler play button from a flag: true disables them all and
 * false enables them.
 */
package app.sampler.packs.detail;

import android.widget.TextView;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PlayButtonsEnabler implements Consumer<Boolean> {

    public final SamplerTabsFragment fragment;

    public PlayButtonsEnabler(SamplerTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Boolean it) {
        Iterable<? extends TextView> buttons = fragment.btnSamplerPlay;
        // If btnSamplerPlay was never assigned, this throws before any button changes.
        if (buttons == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSamplerPlay");
        }

        for (TextView button : buttons) {
            button.setEnabled(!it);
        }
    }
}
