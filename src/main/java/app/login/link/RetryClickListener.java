/*
 * On click, calls onBackClicked on the link-sent screen's callback, which must be set before
 * clicks arrive.
 */
package app.login.link;

import android.view.View;

import z.v.c.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final LinkSentFragment fragment;

    public RetryClickListener(LinkSentFragment linkSentFragment) {
        this.fragment = linkSentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LinkSentFragment linkSentFragment = this.fragment;
        int i = LinkSentFragment.REQUEST_CODE;
        Intrinsics.g(linkSentFragment, "this$0");
        LinkSentFragment.Callback callback = linkSentFragment.callback;
        // A null callback makes the click end in an exception thrown from the else branch.
        if (callback != null) {
            callback.onBackClicked();
        } else {
            Intrinsics.n("callback");
            throw null;
        }
    }
}
