// Stands in for the Play Store's install referrer service (GetInstallReferrerService), which the real Install Referrer
// client (2.2) binds to and which can't be had here (no Play Store). It implements the client's service interface in
// process and answers the install that it was made with: the store link's referrer, the click and install-begin times
// (seconds). It keeps the package names that asked. A test binds it for the client's intent (Robolectric), see
// src/test/java/playstore/PlayStoreBinding.kt; unbound, the client finds no referrer service.
package playstore;

import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InstallReferrerStandIn extends IGetInstallReferrerService.Stub {

    /** The intent action and service that the referrer client binds to (in the Play Store's package). */
    public static final String ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
    public static final String SERVICE = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
    /** The client asks for Play Store 8.3.73 or later. */
    public static final int STORE_VERSION = 80837300;

    private final String referrer;
    private final long clickSeconds;
    private final long installBeginSeconds;
    /** The package names that asked for their referrer (a test reads it). */
    public final List<String> askingPackages = Collections.synchronizedList(new ArrayList<>());

    public InstallReferrerStandIn(String referrer, long clickSeconds, long installBeginSeconds) {
        this.referrer = referrer;
        this.clickSeconds = clickSeconds;
        this.installBeginSeconds = installBeginSeconds;
    }

    @Override
    public Bundle c(Bundle request) {
        askingPackages.add(request.getString("package_name"));
        Bundle details = new Bundle();
        details.putString("install_referrer", referrer);
        details.putLong("referrer_click_timestamp_seconds", clickSeconds);
        details.putLong("install_begin_timestamp_seconds", installBeginSeconds);
        details.putBoolean("google_play_instant", false);
        return details;
    }
}
