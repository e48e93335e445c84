/*
 * Unwraps welcome-login news into its should-show value.
 */
package app.beltera;

import app.sync.gate.WelcomeLoginNews;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

public final class PayloadExtractor implements Function {
    public static final PayloadExtractor INSTANCE = new PayloadExtractor();

    @Override
    public final Object apply(Object obj) {
        // The input is cast to WelcomeLoginNews, so another type throws ClassCastException. Only
        // Show is handled, and any other subtype throws NoWhenBranchMatchedException.
        WelcomeLoginNews welcomeLoginNews = (WelcomeLoginNews) obj;
        if (welcomeLoginNews instanceof WelcomeLoginNews.Show) {
            return ((WelcomeLoginNews.Show) welcomeLoginNews).getShouldShow();
        }
        throw new NoWhenBranchMatchedException();
    }
}
