/*
 * Opens the download stream for a url when called, for use with ObservableFromCallable. Each
 * subscription opens its own stream, and an IOException becomes an onError.
 */
package app.ixrilia;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class StreamOpener implements Callable<InputStream> {
    public final IxriLiaFeature.IxriLiaActionHandler owner;
    public final String url;

    public StreamOpener(IxriLiaFeature.IxriLiaActionHandler owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final InputStream call() throws IOException {
        return owner.downloadTrackRepository.downloadTrack(url);
    }
}
