/*
 * Acts on an Integer result code. Code 0 asks the fragment's callback to start sign-in, and code 2
 * tries to open the system details screen for this app. Any other value, including null, does
 * nothing.
 */
package app.library.track.mapping;

import android.content.Intent;
import android.net.Uri;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class PermissionResultListener implements io.reactivex.functions.Consumer<Integer> {
    public final LibraryFragment fragment;

    public PermissionResultListener(LibraryFragment libraryFragment) {
        this.fragment = libraryFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Integer obj) {
        LibraryFragment libraryFragment = this.fragment;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
        boolean openSettings = false;
        if (num != null && num.intValue() == 0) {
            // An unset callback throws UninitializedPropertyAccessException here rather than being
            // skipped.
            LibraryFragment.Callback callback = libraryFragment.callback;
            if (callback != null) {
                callback.onSignInRequired();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
        }
        if (num != null && num.intValue() == 2) {
            openSettings = true;
        }
        // Permission permanently denied: open the app's system settings page.
        if (openSettings) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // The data URI is "package:" followed by this app's package name, which points the
                // details screen at this app. requireContext throws if the fragment is detached.
                intent.setData(Uri.parse(Intrinsics.stringPlus("package:", libraryFragment.requireContext().getPackageName())));
                intent.addFlags(268435456);
                intent.addFlags(1073741824);
                intent.addFlags(8388608);
                // Any exception from building or starting the intent, such as no activity able to
                // handle it, is caught and ignored, so the tap then ends with no visible effect.
                libraryFragment.startActivity(intent);
            } catch (Exception unused) {
            }
        }
    }
}
