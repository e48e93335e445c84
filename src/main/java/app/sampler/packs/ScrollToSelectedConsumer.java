/*
 * Pushes each new pack item list into the fragment's adapter. The first time a selected item
 * appears, it scrolls the pack RecyclerView to that item.
 */
package app.sampler.packs;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.deck.fx.FxItem;
import app.cyvivik.model.CyviVikPack;
import dj.mixer.music.pro.sound.effects.R;
import io.reactivex.functions.Consumer;
import java.util.List;

public final class ScrollToSelectedConsumer implements Consumer<List<FxItem<CyviVikPack>>> {

    public final SamplerFragment fragment;

    public ScrollToSelectedConsumer(SamplerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(List<FxItem<CyviVikPack>> list) {
        fragment.packAdapter.submitList(list);
        // Scroll to the selected pack only once
        if (!fragment.dirty) {
            int index = -1;
            int position = 0;
            for (FxItem pack : list) {
                if (pack.selected) {
                    index = position;
                    break;
                }
                position++;
            }
            if (index != -1) {
                View view = fragment.getView();
                ((RecyclerView) (view == null ? null : view.findViewById(R.id.rvSamplerPacks))).scrollToPosition(index);
                fragment.dirty = true;
            }
        }
    }
}
