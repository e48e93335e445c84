/*
 * Handles the result of connecting to the Play install referrer service for AsoInstallHandler.
 * When setup reports OK, it reads the referrer details and logs bi_install_aso with parameters
 * from buildReferrerParams. It then sets the flag and ends the connection. Any other response code
 * does nothing and leaves the flag unset.
 */
package app.install;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import org.json.JSONException;

import app.analytics.logging.EventLogger;

public final class InstallReferrerListener implements InstallReferrerStateListener {

    public final InstallReferrerClient client;
    public final AsoInstallHandler handler;
    public final AsoInstallEvent event;

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                InstallReferrerClient referrerClient = client;
                ReferrerDetails details = referrerClient.getInstallReferrer();

                EventLogger logger = handler.logger;
                logger.logEvent("bi_install_aso", AsoInstallHandler.buildReferrerParams(handler, details));
                // Set only after logEvent returns, so a failure above leaves the ASO event
                // eligible again.
                handler.preferences.edit().putBoolean("bi_install_aso", true).apply();
            } catch (DeadObjectException e) {
                // A dead service connection is only logged; the flag stays unset, and the
                // connection is still ended below.
                Log.e("BiInstallAsoEventHandler", "Can't get install referrer", e);
            } catch (RemoteException | JSONException e) {
                // Other remote and JSON failures are rethrown unchecked, which skips
                // endConnection.
                throw InstallReferrerListener.<RuntimeException>sneakyThrow(e);
            }

            client.endConnection();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() { }

    public InstallReferrerListener(AsoInstallHandler handler, InstallReferrerClient client, AsoInstallEvent event) {

        this.handler = handler;
        this.client = client;
        this.event = event;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
