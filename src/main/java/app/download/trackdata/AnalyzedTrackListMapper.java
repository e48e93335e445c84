/*
 * A stateless RxJava Function, shared through INSTANCE, that maps a List of TrackDataEntity to a
 * new list of each entity's toAnalyzedTrack$data_release() result.
 */
package app.download.trackdata;

import com.dradario.djit.data.db.trackdata.TrackDataEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class AnalyzedTrackListMapper implements Function {
    public static final AnalyzedTrackListMapper INSTANCE = new AnalyzedTrackListMapper();

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        k.g(list, "list");
        ArrayList arrayList = new ArrayList(x.a.b0.b.a_2.S(list, 10));
        Iterator it = list.iterator();
        // The input is left unchanged; order and size carry over, so an empty list maps to an
        // empty list.
        while (it.hasNext()) {
            arrayList.add(((TrackDataEntity) it.next()).toAnalyzedTrack$data_release());
        }
        return arrayList;
    }
}
