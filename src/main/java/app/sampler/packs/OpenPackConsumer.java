/*
 * Opens a chosen pack in the sampler screen. It makes sure a SamplerTabsFragment tagged with the
 * pack id sits in the pack container, then shows the pack name and collapses the pack list through
 * SamplerFragment.hidePacks.
 */
package app.sampler.packs;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.cyvivik.model.CyviVikPack;
import app.sampler.packs.detail.PackIdArgsBlock;
import app.sampler.packs.detail.SamplerTabsFragment;
import dj.mixer.music.pro.sound.effects.R;
import io.reactivex.functions.Consumer;

public final class OpenPackConsumer implements Consumer<CyviVikPack> {

    public final SamplerFragment fragment;

    public OpenPackConsumer(SamplerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(CyviVikPack it) {
        // Pending child transactions are flushed first, so the tag lookup also sees a fragment
        // added by a commit that has not run yet; without this the same pack could be added twice.
        fragment.getChildFragmentManager().executePendingTransactions();
        if (fragment.getChildFragmentManager().findFragmentByTag("PACK_FRAGMENT_TAG" + it.id) == null) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            FragmentTransaction t = childFragmentManager.beginTransaction();
            SamplerTabsFragment tabsFragment = new SamplerTabsFragment();
            com.facebook.login.t_2.b(tabsFragment, new PackIdArgsBlock(it.id));
            // The tag embeds the pack id, so picking the pack that is already open keeps its
            // fragment, while a different pack replaces whatever the container holds. commitNow
            // applies this before the title is set.
            t.replace(R.id.fcvSamplerPack, tabsFragment, "PACK_FRAGMENT_TAG" + it.id);
            t.commitNow();
        }

        View view = fragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.tvSamplerPack))).setText(it.name);
        fragment.hidePacks();
    }
}
