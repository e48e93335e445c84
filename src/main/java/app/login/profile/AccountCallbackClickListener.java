/*
 * On click, asks the ProfileFragment's callback to close the profile through onCloseProfile.
 * Nothing is sent on the fragment's event streams.
 */
package app.login.profile;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AccountCallbackClickListener implements View.OnClickListener {
    public final ProfileFragment owner;

    public AccountCallbackClickListener(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.owner;
        KProperty<Object>[] properties = ProfileFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        ProfileFragment.Callback callback = profileFragment.callback;
        // If the callback was never assigned, the click throws
        // UninitializedPropertyAccessException instead of closing the profile.
        if (callback != null) {
            callback.onCloseProfile();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
    }
}
