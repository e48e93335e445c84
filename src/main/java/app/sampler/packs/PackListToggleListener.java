/*
 * Toggles the pack list. A visible list is collapsed through SamplerFragment.hidePacks; otherwise
 * the list is shown and the pack arrow is set to the right-arrow drawable.
 */
package app.sampler.packs;

import android.view.View;
import android.widget.ImageView;
import dj.mixer.music.pro.sound.effects.R;

public final class PackListToggleListener implements View.OnClickListener {

    public final SamplerFragment fragment;

    public PackListToggleListener(SamplerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        View view = fragment.getView();
        // The visibility of the pack RecyclerView is the only toggle state. No separate flag is
        // kept, so anything else that shows or hides the list stays in step with this click.
        if ((view == null ? null : view.findViewById(R.id.rvSamplerPacks)).getVisibility() == View.VISIBLE) {
            fragment.hidePacks();
        }
        else {
            View view2 = fragment.getView();
            ((view2 == null ? null : view2.findViewById(R.id.rvSamplerPacks))).setVisibility(View.VISIBLE);
            View view3 = fragment.getView();
            ((ImageView) (view3 == null ? null : view3.findViewById(R.id.ivSamplerPack))).setImageResource(R.drawable.ic_ios_arrow_right);
        }
    }
}
