/*
 * Reads the share-ideas URL from string resources and passes it, with the fragment and its
 * context, to the same helper calls used by the privacy and terms listeners. Only the resource id
 * differs between the three.
 */
package app.more.privacy;

import android.content.Context;
import android.view.View;

import dj.mixer.music.pro.sound.effects.R;

public final class ShareIdeasClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public ShareIdeasClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MoreFragment this_openUrl = this.fragment;
        z.v.c.k.g(this_openUrl, "this$0");
        // The context comes from requireContext, which throws IllegalStateException when the
        // fragment is not attached.
        Context requireContext = this_openUrl.requireContext();
        z.v.c.k.f(requireContext, "");
        // The address comes from resources, so it can be changed per configuration without editing
        // this listener.
        String string = requireContext.getString(R.string.share_ideas_url);
        z.v.c.k.f(string, "getString(R.string.share_ideas_url)");
        com.facebook.login.t_2.m0(this_openUrl, com.facebook.login.t_2.r(requireContext, string), null, 2);
    }
}
