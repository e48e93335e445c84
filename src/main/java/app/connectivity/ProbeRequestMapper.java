/*
 * Maps each connectivity status to an Observable of internet reachability. A status without an
 * available network maps straight to false. Otherwise it builds a ReactiveNetwork probe aimed at
 * the API host on port 443, and any exception while building the probe also gives false.
 */
package app.connectivity;

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class ProbeRequestMapper implements Function<Object, Observable<Boolean>> {
    public final ConnectivityRepository connectivityRepository;

    public ProbeRequestMapper(ConnectivityRepository connectivityRepository) {
        this.connectivityRepository = connectivityRepository;
    }

    @Override // io.reactivex.functions.Function
    public final Observable<Boolean> apply(Object obj) {
        ConnectivityRepository connectivityRepository = this.connectivityRepository;
        // The cast sits outside the try block, so an input that is not a Connectivity throws to
        // the caller instead of mapping to false.
        com.github.pwittchen.reactivenetwork.library.rx2.Connectivity status = (com.github.pwittchen.reactivenetwork.library.rx2.Connectivity) obj;
        if (!status.available()) {
            return Observable.just(Boolean.FALSE);
        }
        try {
            InternetObservingSettings.Builder settings = InternetObservingSettings.builder();
            // Only the host part of the API base URL is probed. The URL's scheme and path are
            // dropped, and the port is set separately below.
            settings.host(android.net.Uri.parse(connectivityRepository.promoDjTracksRepository.getApiBaseUrl()).getHost());
            settings.port(443);
            settings.httpResponse(404);
            ConnectivityProbeSetting.apply(settings);
            return ReactiveNetwork.observeInternetConnectivity(settings.build());
        } catch (Throwable unused) {
            return Observable.just(Boolean.FALSE);
        }
    }
}
