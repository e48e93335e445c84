/*
 * Reports the active network as a short text label. Below API 23 it reads the NetworkInfo type and
 * subtype; from API 23 it reads NetworkCapabilities and transports, and still uses NetworkInfo for
 * the cellular subtype. Both paths can give "WIFI", "roaming" or a subtype name, the newer one
 * also names other transports, any unmatched or disconnected state gives "Undetermined", and the
 * result is logged before it is returned.
 */
package app.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.hyprmx.android.sdk.utility.HyprMXLog;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkTypeResolver {
    public final Context context;

    public NetworkTypeResolver(Context context) {
        this.context = context;
    }


    public String getConnectionType() {
        // This default survives only on the cellular branch when the telephony service reports
        // roaming; every other branch overwrites it.
        String str = "roaming";
        // Returned whenever str ends up null, for example when there is no active network.
        String connectionType = "Undetermined";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ConnectivityManager connectivityManager = ContextCompat.getSystemService(this.context, ConnectivityManager.class);
            NetworkInfo activeNetworkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            boolean isWifi = activeNetworkInfo != null && activeNetworkInfo.getType() == 1;
            boolean isMobile = activeNetworkInfo != null && activeNetworkInfo.getType() == 0;
            if (isConnected) {
                if (isWifi) {
                    str = "WIFI";
                } else if (isMobile) {
                    TelephonyManager telephonyManager = ContextCompat.getSystemService(this.context, TelephonyManager.class);
                    // A missing TelephonyManager counts as not roaming, so the subtype name is
                    // used.
                    if (!(telephonyManager != null && telephonyManager.isNetworkRoaming())) {
                        if (activeNetworkInfo != null) {
                            str = activeNetworkInfo.getSubtypeName();
                        } else {
                            str = null;
                        }
                    }
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if (str != null) {
                connectionType = str;
            }
        } else {
            ConnectivityManager connectivityManager2 = ContextCompat.getSystemService(this.context, ConnectivityManager.class);
            // Null when there is no ConnectivityManager or no active network, which leads to
            // "Undetermined".
            NetworkCapabilities networkCapabilities = connectivityManager2 == null ? null : connectivityManager2.getNetworkCapabilities(connectivityManager2.getActiveNetwork());
            boolean hasInternet = networkCapabilities != null && networkCapabilities.hasCapability(12);
            // Both capability 12 and capability 16 are required; a network lacking either one also
            // yields "Undetermined".
            if (hasInternet && networkCapabilities.hasCapability(16)) {
                if (networkCapabilities.hasTransport(1)) {
                    str = "WIFI";
                } else if (networkCapabilities.hasTransport(0)) {
                    TelephonyManager telephonyManager2 = ContextCompat.getSystemService(this.context, TelephonyManager.class);
                    if (!(telephonyManager2 != null && telephonyManager2.isNetworkRoaming())) {
                        // connectivityManager2 cannot be null here, because networkCapabilities
                        // was obtained from it.
                        NetworkInfo activeNetworkInfo2 = connectivityManager2.getActiveNetworkInfo();
                        if (activeNetworkInfo2 != null) {
                            str = activeNetworkInfo2.getSubtypeName();
                        } else {
                            str = null;
                        }
                    }
                } else {
                    // Transports are checked in order, so a network with several gets the first
                    // match; if none match, the result is null and so "Undetermined".
                    str = networkCapabilities.hasTransport(2) ? "Bluetooth" : networkCapabilities.hasTransport(3) ? "Ethernet" : networkCapabilities.hasTransport(4) ? "VPN" : networkCapabilities.hasTransport(5) ? "Wifi Aware" : networkCapabilities.hasTransport(6) ? "Lowpan" : null;
                }
            } else {
                str = null;
            }
            if (str != null) {
                connectionType = str;
            }
        }
        HyprMXLog.d(Intrinsics.stringPlus("Connection Type:", connectionType));
        return connectionType;
    }
}
