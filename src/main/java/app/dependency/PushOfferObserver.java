/*
 * Handles each subscription-status Boolean by adding an offer screen to the host fragment's child
 * fragment manager, but only when the user is not subscribed. The captured ScreenTarget picks
 * between the unsubscribe offer under TAG_UNSUBSCRIBE_OFFER and the push offer under
 * TAG_PUSH_OFFER.
 */
package app.dependency;

import androidx.fragment.app.FragmentManager;

import app.notification.ScreenTarget;

import androidx.fragment.app.FragmentTransaction;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class PushOfferObserver implements Consumer {
    private final ScreenTarget destination;
    private final MainFragment host;

    public PushOfferObserver(MainFragment host, ScreenTarget screenTarget) {
        this.host = host;
        this.destination = screenTarget;
    }

    @Override
    public final void accept(Object it) {
        MainFragment host = this.host;
        ScreenTarget destination = this.destination;
        Boolean bool = (Boolean) it;
        MainFragment.Companion companion = MainFragment.Companion;
        Intrinsics.g(host, "this$0");
        Intrinsics.g(destination, "$destination");
        Boolean isSubscribed = bool;
        // A true value does nothing, and a null value throws NullPointerException at booleanValue.
        if (!isSubscribed.booleanValue()) {
            FragmentManager childFragmentManager = host.getChildFragmentManager();
            FragmentTransaction dVar = childFragmentManager.beginTransaction();
            // Any target other than UNSUBSCRIBE_OFFER_SCREEN falls through to the push offer
            // screen built by CommentsScreenFactory.
            if (destination == ScreenTarget.UNSUBSCRIBE_OFFER_SCREEN) {
                host.addScreenIfAbsent(dVar, "TAG_UNSUBSCRIBE_OFFER", EqualizerScreenFactory.INSTANCE);
            } else {
                host.addScreenIfAbsent(dVar, "TAG_PUSH_OFFER", CommentsScreenFactory.INSTANCE);
            }
            dVar.commit();
        }
    }
}
