/*
 * Maps a failure to the effect shown for it by matching substrings of its message, and falls back
 * to a generic error effect.
 */
package app.ixrilia;

import io.reactivex.functions.Function;

public final class ErrorMapper implements Function<Throwable, IxriLiaEffect> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public final IxriLiaEffect apply(Throwable e) {
        String message = e.getMessage();
        IxriLiaEffect effect;
        // A null message skips both checks, so a RuntimeException with no message becomes
        // Error(e). The duration text matches the message that VideoInfoEmitter throws.
        if (message != null && message.contains("No address associated with hostname")) {
            effect = IxriLiaEffect.ErrorInternet.INSTANCE;
        } else {
            String message1 = e.getMessage();
            effect = message1 != null && message1.contains("Max video duration exceeded")
                    ? IxriLiaEffect.ErrorYoutubeDuration.INSTANCE
                    : new IxriLiaEffect.Error(e);
        }
        return effect;
    }
}
