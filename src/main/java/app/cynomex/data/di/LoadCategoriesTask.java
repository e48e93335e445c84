/*
 * Reads the categories stored for one segment name, loads each category's tracks and turns them
 * into DjCategory objects holding CynoMex tracks. The finished list is written into the ObjectRef
 * given to the constructor, so a caller reads categoriesRef.element once run() has returned.
 */
package app.cynomex.data.di;

import com.dradario.djit.data.db.cynomex.model.DjCategoryEntity;
import com.dradario.djit.data.db.cynomex.model.CynoMexEntity;

import java.util.ArrayList;
import java.util.List;

import dj.catalog.model.DjCategory;
import dj.catalog.model.CynoMex;
import kotlin.jvm.internal.Ref.ObjectRef;
import z.v.c.k;

public final class LoadCategoriesTask implements Runnable {
    public final ObjectRef categories;
    public final CynoMexRepository repository;
    public final String segmentName;

    public LoadCategoriesTask(ObjectRef categoriesRef, CynoMexRepository cynoMexRepository, String segmentName) {
        this.categories = categoriesRef;
        this.repository = cynoMexRepository;
        this.segmentName = segmentName;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ObjectRef categoriesRef = this.categories;
        CynoMexRepository cynoMexRepository = this.repository;
        String segmentName = this.segmentName;
        k.g(categoriesRef, "$categories");
        k.g(cynoMexRepository, "this$0");
        k.g(segmentName, "$segmentName");
        // Categories keep the order getCategories returns. Each one triggers its own getTracks
        // query, so a segment with N categories costs N + 1 DAO calls.
        List<DjCategoryEntity> categoryEntities = cynoMexRepository.djCategoryDao.getCategories(segmentName);
        ArrayList categoryList = new ArrayList(x.a.b0.b.a_2.S(categoryEntities, 10));
        for (DjCategoryEntity djCategoryEntity : categoryEntities) {
            List<CynoMexEntity.Draft> tracks = cynoMexRepository.cynoMexDao.getTracks(djCategoryEntity.getId());
            ArrayList trackList = new ArrayList(x.a.b0.b.a_2.S(tracks, 10));
            for (CynoMexEntity.Draft draft : tracks) {
                // Numeric track ids become strings for CynoMex. Every track is built with false as
                // its last argument.
                String trackId = String.valueOf(draft.getId());
                String title = draft.getTitle();
                String artist = draft.getArtist();
                int lengthSec = draft.getDuration();
                String imageUrl = draft.getImageUrl();
                String trackUrl = draft.getTrackUrl();
                // Promo type goes through the repository's parsePromoType, and position comes from
                // the draft row rather than the loop index.
                trackList.add(new CynoMex(trackId, title, artist, lengthSec, imageUrl, trackUrl, draft.getBpm(), cynoMexRepository.parsePromoType(draft.getPromoType()), draft.getKey(), draft.getPosition(), false));
            }
            // A category with no tracks still appears, holding an empty track list; with no
            // categories at all, element becomes an empty list, not null.
            categoryList.add(new DjCategory(djCategoryEntity.getTitle(), trackList));
        }
        // The result is handed back through the shared reference.
        categoriesRef.element = categoryList;
    }
}
