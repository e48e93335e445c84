/*
 * Turns a sign-in step into a wait for the next resume of a headless OAuthResumeFragment attached
 * to the current activity. apply() finds the fragment by its tag or adds a new one, then returns
 * its first onResume emission as a Single. The chain continues only when that resume arrives.
 */
package app.dropbox.auth;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.functions.Function;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class SignInFragmentProvider implements Function<Unit, io.reactivex.SingleSource<Unit>> {
    public final DropBoxSignInProvider owner;

    public SignInFragmentProvider(DropBoxSignInProvider dropBoxSignInProvider) {
        this.owner = dropBoxSignInProvider;
    }

    @Override // io.reactivex.functions.Function
    public io.reactivex.SingleSource<Unit> apply(Unit obj) {
        io.reactivex.SingleSource<Unit> result;
        DropBoxSignInProvider dropBoxSignInProvider = this.owner;
        Unit unit = (Unit) obj;
        Intrinsics.g(dropBoxSignInProvider, "this$0");
        Intrinsics.g(unit, "it");
        Activity activity = dropBoxSignInProvider.getActivityProvider().getActivity();
        // Without an activity this throws IllegalStateException; an activity that is not a
        // FragmentActivity fails at the cast instead.
        if (activity != null) {
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            Intrinsics.f(supportFragmentManager, "requireActivity() as FragmentActivity).supportFragmentManager");
            Intrinsics.g(supportFragmentManager, "fm");
            Fragment fragment = supportFragmentManager.findFragmentByTag("$DROPBOX_SIGNINFRAGMENT$");
            OAuthResumeFragment oAuthResumeFragment = (OAuthResumeFragment) (fragment instanceof OAuthResumeFragment ? fragment : null);
            // Reusing the tagged fragment keeps repeated sign-ins from stacking several fragments
            // on one activity.
            if (oAuthResumeFragment == null) {
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                OAuthResumeFragment oAuthResumeFragment2 = new OAuthResumeFragment();
                // Container id 0 adds the fragment without placing it in any view.
                transaction.add(0, oAuthResumeFragment2, "$DROPBOX_SIGNINFRAGMENT$");
                // commitNow attaches the fragment synchronously, so it exists before its resume
                // stream is used.
                transaction.commitNow();
                oAuthResumeFragment = oAuthResumeFragment2;
            }
            // firstOrError signals an error if the resume stream completes without emitting.
            result = oAuthResumeFragment.getOnResume().firstOrError();
        } else {
            throw new IllegalStateException("Activity required");
        }
        return result;
    }
}
