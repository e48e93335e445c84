/*
 * Turns a storage-permission grant flag into a one-item observable of an Integer code. A granted
 * flag yields 0 at once. Otherwise it checks whether the read-external-storage permission is
 * granted or may still be asked with a rationale, and maps that Boolean through
 * BooleanToCodeMapper.
 */
package app.library.track.mapping;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class PermissionCheckFunction implements io.reactivex.functions.Function<Boolean, io.reactivex.ObservableSource<Integer>> {
    public final com.tbruyelle.rxpermissions2.RxPermissions permissions;
    public final LibraryFragment fragment;

    public PermissionCheckFunction(com.tbruyelle.rxpermissions2.RxPermissions rxPermissions, LibraryFragment libraryFragment) {
        this.permissions = rxPermissions;
        this.fragment = libraryFragment;
    }

    @Override // io.reactivex.functions.Function
    public final io.reactivex.ObservableSource<Integer> apply(Boolean obj) {
        com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = this.permissions;
        Fragment libraryFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(rxPermissions, "$permissions");
        Intrinsics.checkNotNullParameter(libraryFragment, "this$0");
        Intrinsics.checkNotNullParameter(bool, "granted");
        boolean allAllowed = false;
        // A granted flag returns before the activity is touched, so requireActivity is reached
        // only on the denied path. It can throw there for a detached fragment.
        if (bool.booleanValue()) {
            return io.reactivex.Observable.just(0);
        }
        Activity requireActivity = libraryFragment.requireActivity();
        String[] requested = {"android.permission.READ_EXTERNAL_STORAGE"};
        io.reactivex.Observable observable;
        // True only when every permission is granted or may still be asked with a rationale.
        if (rxPermissions.isMarshmallow()) {
            // The loop walks the one-element array and stops with allAllowed false at the first
            // permission that is neither granted nor rationale-eligible. It sets allAllowed true
            // only after passing every entry; for example, not granted but rationale true gives
            // true, and not granted with rationale false gives false.
            int i = 0;
            while (true) {
                if (i >= 1) {
                    allAllowed = true;
                    break;
                }
                String str = requested[i];
                if (!rxPermissions.isGranted(str) && !requireActivity.shouldShowRequestPermissionRationale(str)) {
                    break;
                }
                i++;
            }
            observable = io.reactivex.Observable.just(Boolean.valueOf(allAllowed));
        } else {
            // When isMarshmallow() is false the result is false, without asking about rationales.
            observable = io.reactivex.Observable.just(Boolean.FALSE);
        }
        return observable.map(BooleanToCodeMapper.instance);
    }
}
