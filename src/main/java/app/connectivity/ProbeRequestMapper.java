package app.connectivity;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

/**
 * Turns each incoming status into a Boolean result. A status whose e is unset, or any failure
 * while building the probe, gives Boolean.FALSE instead of an error.
 */
public final class ProbeRequestMapper implements Function {
    public final ConnectivityRepository connectivityRepository;

    public ProbeRequestMapper(ConnectivityRepository connectivityRepository) {
        this.connectivityRepository = connectivityRepository;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ConnectivityRepository connectivityRepository = this.connectivityRepository;
        // The cast is outside the try, so input of any other type throws ClassCastException
        // instead of giving FALSE.
        s.n.a.a.a.a.a_2 status = (s.n.a.a.a.a.a_2) obj;
        if (!status.e) {
            return Observable.just(Boolean.FALSE);
        }
        try {
            s.n.a.a.a.a.c.a.a_2.b settings = new s.n.a.a.a.a.c.a.a_2.b(null);
            settings.a = connectivityRepository.promoDjTracksRepository.getHost();
            settings.b = 443;
            settings.c = 404;
            return s.n.a.a.a.a.b.a(new s.n.a.a.a.a.c.a.a_2(settings, null));
        } catch (Throwable unused) {
            return Observable.just(Boolean.FALSE);
        }
    }
}
