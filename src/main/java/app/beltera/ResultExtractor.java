/*
 * Map step for cache-status ShouldShowNews that returns the shouldShow value of a Success news.
 * Any other kind throws NoWhenBranchMatchedException, which ends the stream with an error.
 */
package app.beltera;

import app.cache.status.ShouldShowNews;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

public final class ResultExtractor implements Function {
    public static final ResultExtractor instance = new ResultExtractor();

    @Override
    public final Object apply(Object obj) {
            ShouldShowNews news = (ShouldShowNews) obj;
            if (news instanceof ShouldShowNews.Success) {
                return ((ShouldShowNews.Success) news).getShouldShow();
            }
            throw new NoWhenBranchMatchedException();
    }
}
