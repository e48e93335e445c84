/*
 * Reports whether samples remain beyond the current page, given the sample state, a zero-based
 * page index and a page size.
 */
package app.sampler.packs.detail;

import app.cyvivik.model.CyviVik;
import app.dj.samples.GetSamplesState;
import io.reactivex.functions.Function;
import java.util.List;
import kotlin.Triple;

public final class HasNextPageMapper implements Function<Triple<? extends GetSamplesState, Integer, ? extends Integer>, Boolean> {

    public static final HasNextPageMapper INSTANCE = new HasNextPageMapper();

    public HasNextPageMapper() {
    }

    /**
     * Returns true when the item count through the current page, pageSize * (page + 1), is below
     * the sample count. Example: with page size 8 and 20 samples, page 0 (8) and page 1 (16) give
     * true, and page 2 (24) gives false. Null samples give false.
     */
    @Override
    public final Boolean apply(Triple<? extends GetSamplesState, Integer, ? extends Integer> triple) {
        GetSamplesState state = (GetSamplesState) triple.component1();
        int page = ((Number) triple.component2()).intValue();
        Integer pageSize = (Integer) triple.component3();
        List<CyviVik> samples = state.getSamples();
        Boolean valueOf;
        if (samples == null) {
            valueOf = Boolean.FALSE;
        } else {
            valueOf = Boolean.valueOf(pageSize.intValue() * (page + 1) < samples.size());
        }
        return valueOf;
    }
}
