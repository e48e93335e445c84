/*
 * Checks TLS host names with the platform's default verifier. A host ending in
 * DISTRIBUTION_HOSTNAME_SUFFIX is the exception: it is checked as if it were
 * ACTUAL_HOSTNAME_SUFFIX, so the certificate must match that fixed name.
 */
package network.exec;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AdServerHostnameVerifier implements HostnameVerifier {

    public static final AdServerHostnameVerifier INSTANCE = new AdServerHostnameVerifier();

    private static final String DISTRIBUTION_HOSTNAME_SUFFIX = ".ap-southeast-1.elb.amazonaws.com";
    private static final String ACTUAL_HOSTNAME_SUFFIX = "sdk-android.ad.example";

    @Override
    public boolean verify(final String hostname, final SSLSession sslSession) {

        final HostnameVerifier defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

        // Load balancer hosts are checked against the ad server's certificate name.
        if (hostname.endsWith(DISTRIBUTION_HOSTNAME_SUFFIX)) {
            // Example: a host such as "abc" followed by DISTRIBUTION_HOSTNAME_SUFFIX passes only
            // if the session's certificate is valid for ACTUAL_HOSTNAME_SUFFIX; the real host name
            // is never checked.
            return defaultHostnameVerifier.verify(ACTUAL_HOSTNAME_SUFFIX, sslSession);
        }

        return defaultHostnameVerifier.verify(hostname, sslSession);
    }
}
