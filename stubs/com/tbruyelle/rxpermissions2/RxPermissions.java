// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served): answers from the Context's permission check, shows no dialog.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxPermissions {

    public static final Object TRIGGER = new Object();

    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public boolean isGranted(String permission) {
        if (!isMarshmallow()) {
            return true;
        }
        Context context = fragment.requireContext();
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Each item of the upstream becomes true when all the permissions are granted. */
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return upstream -> upstream.flatMap(trigger -> {
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    return Observable.just(false);
                }
            }
            return Observable.just(true);
        });
    }
}
