/*
 * Reports whether a page exists before the current one, given the sample state, a zero-based page
 * index and a page size.
 */
package app.sampler.packs.detail;

import app.cyvivik.model.CyviVik;
import app.dj.samples.GetSamplesState;
import io.reactivex.functions.Function;
import java.util.List;
import kotlin.Triple;

public final class HasPagesMapper implements Function<Triple<? extends GetSamplesState, Integer, ? extends Integer>, Boolean> {

    public static final HasPagesMapper INSTANCE = new HasPagesMapper();

    public HasPagesMapper() {
    }

    /**
     * pageSize * page is positive only past page 0 with a positive page size. Page 0 gives false,
     * and page 1 with size 8 gives 8, which is true. Null samples always give false, whatever the
     * page.
     */
    @Override
    public final Boolean apply(Triple<? extends GetSamplesState, Integer, ? extends Integer> triple) {
        GetSamplesState state = (GetSamplesState) triple.component1();
        int page = ((Number) triple.component2()).intValue();
        Integer pageSize = (Integer) triple.component3();
        Boolean valueOf;
        List<CyviVik> samples = state.getSamples();
        if (samples == null) {
            valueOf = Boolean.FALSE;
        } else {
            valueOf = Boolean.valueOf(pageSize.intValue() * page > 0);
        }
        return valueOf;
    }
}
