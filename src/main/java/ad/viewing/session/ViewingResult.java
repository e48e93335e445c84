/*
 * Outcome of a viewing request. Success carries the viewing session and the completion url, SDK
 * config and impressions strings, while Failure carries an error text.
 */
package ad.viewing.session;

import ad.cache.ViewingSession;

/**
 * Callers tell the outcome apart by which subclass they receive; the base class has no fields of
 * its own.
 */
public abstract class ViewingResult {
    public ViewingResult() { }

    public static final class Success extends ViewingResult {
        public final ViewingSession trampoline;
        public final String completionUrl;
        public final String sdkConfig;
        public final String impressions;

        public Success(ViewingSession trampoline, String completionUrl, String sdkConfig, String impressions) {
            super();
            this.trampoline = trampoline;
            this.completionUrl = completionUrl;
            this.sdkConfig = sdkConfig;
            this.impressions = impressions;
        }
    }

    public static final class Failure extends ViewingResult {
        public final String error;

        public Failure(String error) {
            super();
            this.error = error;
        }
    }
}
