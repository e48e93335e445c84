/*
 * Reads the terms URL from string resources and passes it, with the fragment and its context, to
 * the helper calls shared with the privacy and share-ideas listeners. Only the resource id
 * differs.
 */
package app.more.privacy;

import android.content.Context;
import android.view.View;

import dj.mixer.music.pro.sound.effects.R;

public final class TermsClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public TermsClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MoreFragment this_openUrl = this.fragment;
        z.v.c.k.g(this_openUrl, "this$0");
        // requireContext throws IllegalStateException if the fragment is detached, so the click
        // must arrive while attached.
        Context requireContext = this_openUrl.requireContext();
        z.v.c.k.f(requireContext, "");
        // The terms address is looked up at click time, so it reflects the current resource
        // configuration.
        String string = requireContext.getString(R.string.terms_url);
        z.v.c.k.f(string, "getString(R.string.terms_url)");
        com.facebook.login.t_2.m0(this_openUrl, com.facebook.login.t_2.r(requireContext, string), null, 2);
    }
}
