/*
 * Unwraps a tutorial-check result into its should-show value.
 */
package app.beltera;

import app.signin.state.ShouldShowTutorialNews;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

public final class DownloadPayloadExtractor implements Function {
    public static final DownloadPayloadExtractor INSTANCE = new DownloadPayloadExtractor();

    @Override
    public final Object apply(Object obj) {
        // The raw Object is cast to ShouldShowTutorialNews, so any other input type throws
        // ClassCastException. Only Success is handled; any other subtype throws
        // NoWhenBranchMatchedException.
        ShouldShowTutorialNews shouldShowTutorialNews = (ShouldShowTutorialNews) obj;
        if (shouldShowTutorialNews instanceof ShouldShowTutorialNews.Success) {
            return ((ShouldShowTutorialNews.Success) shouldShowTutorialNews).getShouldShow();
        }
        throw new NoWhenBranchMatchedException();
    }
}
