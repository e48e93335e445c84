/*
 * Sends SamplerTabsEvent.Refresh into the fragment's events stream whenever the attached view is
 * clicked.
 */
package app.sampler.packs.detail;

import android.view.View;

public final class StopButtonClickListener implements View.OnClickListener {

    public final SamplerTabsFragment fragment;

    public StopButtonClickListener(SamplerTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        fragment.events.accept(SamplerTabsEvent.Refresh.INSTANCE);
    }
}
