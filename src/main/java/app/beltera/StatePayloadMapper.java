/*
 * Map step for show-on-launch paywall news. A Success yields its shouldShow value, and any other
 * kind throws NoWhenBranchMatchedException, which RxJava passes downstream as an error.
 */
package app.beltera;

import app.paywall.visibility.ShouldShowOnLaunchNews;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

public final class StatePayloadMapper implements Function {
    public static final StatePayloadMapper instance = new StatePayloadMapper();

    @Override
    public final Object apply(Object obj) {
            ShouldShowOnLaunchNews news = (ShouldShowOnLaunchNews) obj;
            if (news instanceof ShouldShowOnLaunchNews.Success) {
                return ((ShouldShowOnLaunchNews.Success) news).getShouldShow();
            }
            throw new NoWhenBranchMatchedException();
    }
}
