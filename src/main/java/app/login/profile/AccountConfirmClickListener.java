/*
 * On click, emits Unit on the ProfileFragment's clickEvent stream. The value carries no data, so
 * subscribers to clickEvent decide what follows, and the fragment's callback is not used on this
 * path.
 */
package app.login.profile;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AccountConfirmClickListener implements View.OnClickListener {
    public final ProfileFragment owner;

    public AccountConfirmClickListener(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.owner;
        KProperty<Object>[] properties = ProfileFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        profileFragment.clickEvent.accept(Unit.INSTANCE);
    }
}
