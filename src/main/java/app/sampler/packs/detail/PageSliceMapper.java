/*
 * Cuts the current page out of the loaded samples and emits it as one sublist, or emits nothing
 * while samples are still null.
 */
package app.sampler.packs.detail;

import app.cyvivik.model.CyviVik;
import app.dj.samples.GetSamplesState;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import java.util.List;
import kotlin.Triple;
import kotlin.ranges.RangesKt;

public final class PageSliceMapper implements Function<Triple<? extends GetSamplesState, Integer, ? extends Integer>, Observable<List<CyviVik>>> {

    public static final PageSliceMapper INSTANCE = new PageSliceMapper();

    public PageSliceMapper() {
    }

    @Override
    public final Observable<List<CyviVik>> apply(Triple<? extends GetSamplesState, Integer, ? extends Integer> triple) {
        GetSamplesState state = (GetSamplesState) triple.component1();
        int page = ((Number) triple.component2()).intValue();
        Integer pageSize = (Integer) triple.component3();
        Observable<List<CyviVik>> empty;
        List<CyviVik> samples = state.getSamples();
        if (samples == null) {
            empty = Observable.empty();
        } else {
            // Both bounds are clamped to 0..size, so a page past the end gives an empty list
            // instead of throwing. Example: with page size 8 and 20 samples, page 2 gives indices
            // 16..20 (four items) and page 3 gives 20..20 (empty). The result is a subList view of
            // the state's list.
            int start = RangesKt.coerceIn(pageSize.intValue() * page, 0, samples.size());
            page++;
            empty = Observable.just(samples.subList(start, RangesKt.coerceIn(pageSize.intValue() * page, 0, samples.size())));
        }
        return empty;
    }
}
