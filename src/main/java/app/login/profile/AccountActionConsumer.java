/*
 * Opens child screens inside the profile fragment in response to ProfileEvent values. NoAction
 * adds a SignUpLoginFragment with source "profile" under the tag CREATE_ACCOUNT_TAG. LogOut adds a
 * LogOutPopupFragment under the tag LOG_OUT_TAG. Both go into the clUserProfileRoot container.
 * Each branch first runs pending transactions and checks its tag, so a repeated event does not add
 * a second copy. Any other event does nothing.
 */
package app.login.profile;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.login.logout.LogOutPopupFragment;
import app.auth.signup.SourceArgumentsInitializer;
import app.auth.signup.SignUpLoginFragment;
import app.util2.Helpers;

import com.facebook.login.t_2;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AccountActionConsumer implements Consumer<ProfileEvent> {
    public final ProfileFragment owner;

    public AccountActionConsumer(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    @Override
    public final void accept(ProfileEvent profileEvent) {
        Fragment fragment = this.owner;
        KProperty<Object>[] properties = ProfileFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (Intrinsics.areEqual(profileEvent, ProfileEvent.NoAction.INSTANCE)) {
            // Running pending transactions before findFragmentByTag lets the lookup see a fragment
            // that an earlier event committed but that has not run yet. Otherwise two quick events
            // could add it twice.
            fragment.getChildFragmentManager().executePendingTransactions();
            if (fragment.getChildFragmentManager().findFragmentByTag("CREATE_ACCOUNT_TAG") == null) {
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = Helpers.createTransactionPair(childFragmentManager, "childFragmentManager",
                        childFragmentManager, "beginTransaction()");
                Objects.requireNonNull(SignUpLoginFragment.Companion);
                Intrinsics.checkNotNullParameter("profile", "source");
                SignUpLoginFragment signUpLoginFragment = new SignUpLoginFragment();
                // The new fragment and a SourceArgumentsInitializer holding "profile" are passed
                // to t_2.b before the fragment is added.
                t_2.b(signUpLoginFragment, new SourceArgumentsInitializer("profile"));
                // add, unlike replace, keeps the profile content in the container beneath the
                // sign-up fragment.
                transaction.add(R.id.clUserProfileRoot, signUpLoginFragment, "CREATE_ACCOUNT_TAG");
                transaction.commit();
            }
        } else if (Intrinsics.areEqual(profileEvent, ProfileEvent.LogOut.INSTANCE)) {
            fragment.getChildFragmentManager().executePendingTransactions();
            // This branch has its own tag, so the log-out popup and the sign-up fragment are
            // tracked separately and both can be present at once.
            if (fragment.getChildFragmentManager().findFragmentByTag("LOG_OUT_TAG") == null) {
                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = Helpers.createTransactionPair(childFragmentManager, "childFragmentManager",
                        childFragmentManager, "beginTransaction()");
                transaction.add(R.id.clUserProfileRoot, new LogOutPopupFragment(), "LOG_OUT_TAG");
                transaction.commit();
            }
        }
    }
}
