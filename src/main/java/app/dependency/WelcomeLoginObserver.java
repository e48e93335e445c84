/*
 * Acts on the initial-screen decision for the host fragment. OpenBelteRa stores the screen list,
 * removes the welcome login fragment, adds the controller and head screen in one transaction, and
 * then reports to the callback. ShowWelcomeLogin either shows the welcome login screen and
 * reports, or pushes false to welcomeLoginRelay. OpenScreensAfterLevelChoice stores the screens
 * and replaces the level choice screen with Started.
 */
package app.dependency;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.analytics6.PopupEventTracker;
import app.beltera.InitialScreenAction;
import app.beltera.OnboardingState;

import androidx.fragment.app.FragmentTransaction;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class WelcomeLoginObserver implements Consumer {
    private final Bundle args;
    private final MainFragment host;

    public WelcomeLoginObserver(Bundle bundle, MainFragment host) {
        this.args = bundle;
        this.host = host;
    }

    /**
     * Fragment changes run only when the bundle is null. With a bundle, OpenBelteRa still
     * notifies the callback, and the other actions change nothing.
     */
    @Override
    public final void accept(Object it) {
        Bundle bundle = this.args;
        MainFragment host = this.host;
        InitialScreenAction initialScreenAction = (InitialScreenAction) it;
        MainFragment.Companion companion = MainFragment.Companion;
        Intrinsics.g(host, "this$0");
        if (initialScreenAction instanceof InitialScreenAction.OpenBelteRa) {
            if (bundle == null) {
                // The screens are stored before the transaction because the Paused check below
                // reads host.screens.
                host.screens = ((InitialScreenAction.OpenBelteRa) initialScreenAction).screens;
                host.removeFragment("TAG_WELCOME_LOGIN");
                FragmentManager childFragmentManager = host.getChildFragmentManager();
                Intrinsics.f(childFragmentManager, "childFragmentManager");
                FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
                boolean dismissed = false;
                // If the screen list holds Paused, the controller is added with true and the
                // stored list is replaced afterwards.
                if (host.screens.contains(OnboardingState.Paused.INSTANCE)) {
                    dismissed = true;
                }
                if (dismissed) {
                    host.addController(beginTransaction, true, PopupEventTracker.EntryPoint.PUSH);
                    host.screens = z.p.q.a;
                } else {
                    host.addController(beginTransaction, false, PopupEventTracker.EntryPoint.PUSH);
                }
                // The head screen joins the same transaction after the controller, so a single
                // commit adds both.
                host.showHeadScreen(beginTransaction);
                beginTransaction.commit();
            }
            MainFragment.Callback callback = host.callback;
            if (callback != null) {
                callback.onScreensShown();
                // callbackReady is set only after onScreensShown returns, so an exception thrown
                // inside the callback leaves it unchanged.
                host.callbackReady = true;
                return;
            }
            // A null callback never returns normally from this branch, because execution ends in a
            // throw.
            Intrinsics.n("callback");
            throw null;
        } else if (initialScreenAction instanceof InitialScreenAction.ShowWelcomeLogin) {
            if (bundle == null) {
                if (((InitialScreenAction.ShowWelcomeLogin) initialScreenAction).shouldShow) {
                    host.showScreenWithBack("TAG_WELCOME_LOGIN", false, StatsFactory.INSTANCE);
                    MainFragment.Callback callback2 = host.callback;
                    if (callback2 != null) {
                        callback2.onScreensShown();
                        host.callbackReady = true;
                        return;
                    }
                    Intrinsics.n("callback");
                    throw null;
                }
                // When shouldShow is false, no screen is shown and the callback is not notified.
                // The false value on welcomeLoginRelay is the only signal.
                host.welcomeLoginRelay.accept(Boolean.FALSE);
            }
            return;
        } else if (!(initialScreenAction instanceof InitialScreenAction.OpenScreensAfterLevelChoice) || bundle != null) {
        } else {
            host.screens = ((InitialScreenAction.OpenScreensAfterLevelChoice) initialScreenAction).screens;
            host.replaceScreen("TAG_CHOOSE_LEVEL", OnboardingState.Started.INSTANCE);
        }
    }
}
