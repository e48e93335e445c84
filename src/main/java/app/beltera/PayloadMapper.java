/*
 * Map step that takes an apps-gallery news and returns its shouldShow value when the news is
 * Success.
 */
package app.beltera;

import app.promo.gallery.feature.ShouldShowAppsGalleryNews;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;

public final class PayloadMapper implements Function {
    public static final PayloadMapper instance = new PayloadMapper();

    @Override
    public final Object apply(Object obj) {
            ShouldShowAppsGalleryNews news = (ShouldShowAppsGalleryNews) obj;
            if (news instanceof ShouldShowAppsGalleryNews.Success) {
                return ((ShouldShowAppsGalleryNews.Success) news).getShouldShow();
            }
            // Other news kinds throw NoWhenBranchMatchedException, which RxJava delivers to the
            // subscriber as an error.
            throw new NoWhenBranchMatchedException();
    }
}
