/*
 * Receives the completion callback of a configuration update and reports it through
 * VerizonSSPConfigProviderPlugin.k: a non-null ErrorInfo sends text ending in its description to
 * e, and a null one sends a fixed success message to d.
 */
package app.config2;

import app.util2.Helpers;

import com.verizon.ads.ConfigurationProvider;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.verizonsspconfigprovider.VerizonSSPConfigProviderPlugin;

/**
 * Update listener for Handshake configuration requests.
 */
public final class HandshakeUpdateListener implements ConfigurationProvider.UpdateListener {
    /**
     * The listener holds no state, so one shared instance can serve every call.
     */
    public static final HandshakeUpdateListener INSTANCE = new HandshakeUpdateListener();

    @Override
    public final void onComplete(final ConfigurationProvider configProvider, final ErrorInfo errorInfo) {
        if (errorInfo != null) {
            VerizonSSPConfigProviderPlugin.k.e(Helpers.newBuilderWithString("An error occurred updating handshake: ").append(errorInfo.getDescription()).toString());
        } else {
            VerizonSSPConfigProviderPlugin.k.d("Handshake update completed successfully.");
        }
    }
}
