/*
 * Finds the video lesson URL for one topic in the academy video feature, returning an empty string
 * whenever the list, a matching item or its URL is missing.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.AcademyVideoFeature;
import com.dradario.djit.promobase.data.model.AcademyVideoItemFeature;

import java.util.Iterator;

import io.reactivex.functions.Function;

import z.p.h;

public final class AcademyVideoUrlMapper implements Function<AcademyVideoFeature, String> {
    /**
     * Fixed at construction, so each topic needs its own mapper.
     */
    public final int topicId;

    public AcademyVideoUrlMapper(int i) {
        this.topicId = i;
    }

    @Override
    public final String apply(AcademyVideoFeature academyVideoFeature) {
        Object obj;
        String videoLessonUrl;
        AcademyVideoItemFeature[] academyVideoList = academyVideoFeature.getAcademyVideoList();
        if (academyVideoList == null) {
            return "";
        }
        Iterator it = h.d(academyVideoList).iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((AcademyVideoItemFeature) obj).getTopicId() == this.topicId) {
                break;
            }
        }
        AcademyVideoItemFeature academyVideoItemFeature = (AcademyVideoItemFeature) obj;
        // Only the first match counts: for topicId 3 and items with ids 1, 3, 3, a null URL on the
        // first 3 gives "" even if the second has one.
        return (academyVideoItemFeature == null || (videoLessonUrl = academyVideoItemFeature.getVideoLessonUrl()) == null) ? "" : videoLessonUrl;
    }
}
