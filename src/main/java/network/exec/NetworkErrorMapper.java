/*
 * Turns an exception into a NetworkClient.Error code by rethrowing it and letting the catch
 * clauses pick the first matching type. Timeouts, lost network, cancellation and too many
 * redirects get their own codes; other I/O failures become IO_ERROR and the rest GENERIC.
 */
package network.exec;

import com.smaato.sdk.core.network.NetworkClient;
import com.smaato.sdk.core.network.exception.HttpsOnlyPolicyViolationException;
import com.smaato.sdk.core.network.exception.HttpsOnlyPolicyViolationOnRedirectException;
import com.smaato.sdk.core.network.exception.NetworkNotAvailableException;
import com.smaato.sdk.core.network.exception.TaskCancelledException;
import com.smaato.sdk.core.network.exception.TooManyRedirectsException;
import com.smaato.sdk.core.network.execution.ErrorMapper;

import java.io.IOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class NetworkErrorMapper implements ErrorMapper {

    public static final NetworkErrorMapper INSTANCE = new NetworkErrorMapper();

    @Override
    public Object map(Exception e) {
        try {
            // Rethrowing turns type matching into ordinary catch dispatch; a null e makes this
            // throw NullPointerException, which lands in the last clause as GENERIC.
            throw e;
        } catch (TaskCancelledException t) {
            return NetworkClient.Error.CANCELLED;
        } catch (ProtocolException | UnknownHostException | SocketException e2) {
            return NetworkClient.Error.IO_ERROR;
        } catch (NetworkNotAvailableException e2) {
            return NetworkClient.Error.NO_NETWORK_CONNECTION;
        } catch (SocketTimeoutException e2) {
            return NetworkClient.Error.TIMEOUT;
        } catch (IOException e2) {
            return NetworkClient.Error.IO_ERROR;
        } catch (HttpsOnlyPolicyViolationException | HttpsOnlyPolicyViolationOnRedirectException e2) {
            return NetworkClient.Error.GENERIC;
        } catch (TooManyRedirectsException e2) {
            return NetworkClient.Error.IO_TOO_MANY_REDIRECTS;
        } catch (Exception e2) {
            return NetworkClient.Error.GENERIC;
        }
    }
}
