/*
 * Binds a list of samples to the sampler play buttons by position. Button n shows the name of
 * sample n and gets a background chosen by that sample's type.
 */
package app.sampler.packs.detail;

import android.widget.TextView;
import app.cyvivik.model.CyviVik;
import app.cyvivik.model.SampleType;
import dj.mixer.music.pro.sound.effects.R;
import io.reactivex.functions.Consumer;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SampleButtonsBinder implements Consumer<List<CyviVik>> {

    public final SamplerTabsFragment fragment;

    public SampleButtonsBinder(SamplerTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(List<CyviVik> it) {
        Iterable<? extends TextView> buttons = fragment.btnSamplerPlay;
        if (buttons == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnSamplerPlay");
        }
        int index = 0;

        int i;
        SampleType type;
        int resource;
        for (TextView playButton : buttons) {
            i = index + 1;
            // Throws if the running index has wrapped past the int range into negative values.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            // The list must hold at least as many entries as there are buttons, or get throws. A
            // null entry clears the button text and, through case -1, sets background resource 0,
            // which removes the background.
            CyviVik sample = it.get(index);
            playButton.setText(sample == null ? null : sample.name);
            if (sample == null) {
                type = null;
            } else {
                type = sample.type;
            }

            // Each sample type has its own button background
            switch (type == null ? -1 : type.ordinal() + 1) {
                case -1:
                    resource = 0;
                    break;
                case 1:
                    resource = R.drawable.btn_sampler_a;
                    break;
                case 2:
                    resource = R.drawable.btn_sampler_b;
                    break;
                case 3:
                    resource = R.drawable.btn_sampler_c;
                    break;
                case 4:
                    resource = R.drawable.btn_sampler_d;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            playButton.setBackgroundResource(resource);
            index = i;
        }
    }
}
