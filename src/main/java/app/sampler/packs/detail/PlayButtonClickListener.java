/*
 * Sends SamplerTabsEvent.Close into the fragment's events stream whenever the attached view is
 * clicked.
 */
package app.sampler.packs.detail;

import android.view.View;

public final class PlayButtonClickListener implements View.OnClickListener {

    public final SamplerTabsFragment fragment;

    public PlayButtonClickListener(SamplerTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.events.accept(SamplerTabsEvent.Close.INSTANCE);
    }
}
