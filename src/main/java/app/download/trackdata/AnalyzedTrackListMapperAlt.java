/*
 * Maps a List of TrackDataEntity to a new list holding each entity's
 * toAnalyzedTrack$data_release() result; the single INSTANCE keeps no state.
 */
package app.download.trackdata;

import com.dradario.djit.data.db.trackdata.TrackDataEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class AnalyzedTrackListMapperAlt implements Function {
    public static final AnalyzedTrackListMapperAlt INSTANCE = new AnalyzedTrackListMapperAlt();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        k.g(list, "list");
        ArrayList arrayList = new ArrayList(x.a.b0.b.a_2.S(list, 10));
        Iterator it = list.iterator();
        // Element i of the result comes from element i of the input; an element that is not a
        // TrackDataEntity throws ClassCastException.
        while (it.hasNext()) {
            arrayList.add(((TrackDataEntity) it.next()).toAnalyzedTrack$data_release());
        }
        return arrayList;
    }
}
