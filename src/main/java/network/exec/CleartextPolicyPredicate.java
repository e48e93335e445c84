/*
 * Returns true only when the platform policy forbids cleartext HTTP. The API 23 check
 * short-circuits, so isCleartextTrafficPermitted is never called on older devices.
 */
package network.exec;

import android.os.Build;
import android.security.NetworkSecurityPolicy;

import com.smaato.sdk.core.util.fi.Predicate;

public final class CleartextPolicyPredicate implements Predicate<NetworkSecurityPolicy> {

    public static final CleartextPolicyPredicate INSTANCE  = new CleartextPolicyPredicate();

    @Override
    public boolean test(NetworkSecurityPolicy policy) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !policy.isCleartextTrafficPermitted();
    }
}
