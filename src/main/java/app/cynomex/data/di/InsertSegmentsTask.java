/*
 * Replaces the stored catalog data for a batch of segments in one run() call. It first deletes the
 * given segments by id and calls deleteUnused on the category and track DAOs. It then turns each
 * local model list into entities and writes them in this order: segments, categories, tracks,
 * category-in-segment links, track-in-category links. Segments go through insertAll, while the
 * other four lists go through insertAllIfAbsent. All work happens on whatever thread calls run().
 */
package app.cynomex.data.di;

import com.dradario.djit.data.db.cynomex.model.DjCategoryEntity;
import com.dradario.djit.data.db.cynomex.model.DjCategoryInSegment;
import com.dradario.djit.data.db.cynomex.model.DjSegmentEntity;
import com.dradario.djit.data.db.cynomex.model.CynoMexEntity;
import com.dradario.djit.data.db.cynomex.model.CynoMexInCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.database.BaseDao;
import app.cynomex.dao.DjSegmentDao;
import dj.catalog.localmodel.DjCategoryInSegmentLocalModel;
import dj.catalog.localmodel.DjCategoryLocalModel;
import dj.catalog.localmodel.DjSegmentLocalModel;
import dj.catalog.localmodel.CynoMexInCategoryLocalModel;
import dj.catalog.localmodel.CynoMexLocalModel;
import z.v.c.k;

public final class InsertSegmentsTask implements Runnable {
    public final CynoMexRepository repository;
    /**
     * The constructor stores the caller's list references as given, so any change to those lists
     * before run() is seen when it runs. The raw lists must hold the local model types cast in
     * run(); any other element type throws ClassCastException inside the matching loop.
     */
    public final List segmentsToInsert;
    public final List categoriesToInsert;
    public final List tracksToInsert;
    public final List categoriesInSegments;
    public final List tracksInCategories;

    public InsertSegmentsTask(CynoMexRepository cynoMexRepository, List segmentsToInsert, List categoriesToInsert, List tracksToInsert, List categoriesInSegments, List tracksInCategories) {
        this.repository = cynoMexRepository;
        this.segmentsToInsert = segmentsToInsert;
        this.categoriesToInsert = categoriesToInsert;
        this.tracksToInsert = tracksToInsert;
        this.categoriesInSegments = categoriesInSegments;
        this.tracksInCategories = tracksInCategories;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CynoMexRepository cynoMexRepository = this.repository;
        List<DjSegmentLocalModel> segments = this.segmentsToInsert;
        List<DjCategoryLocalModel> categories = this.categoriesToInsert;
        List<CynoMexLocalModel> tracks = this.tracksToInsert;
        List<DjCategoryInSegmentLocalModel> categoryLinks = this.categoriesInSegments;
        List<CynoMexInCategoryLocalModel> trackLinks = this.tracksInCategories;
        k.g(cynoMexRepository, "this$0");
        k.g(segments, "$segmentsToInsert");
        k.g(categories, "$categoriesToInsert");
        k.g(tracks, "$tracksToInsert");
        k.g(categoryLinks, "$categoriesInSegments");
        k.g(trackLinks, "$tracksInCategories");
        DjSegmentDao djSegmentDao = cynoMexRepository.djSegmentDao;
        // Collects only the ids, in list order, of the segments about to be written; segments with
        // ids 3 and 7 give [3, 7] for deleteByIds. An empty segment list gives an empty id list.
        ArrayList segmentIds = new ArrayList(x.a.b0.b.a_2.S(segments, 10));
        Iterator it = segments.iterator();
        while (it.hasNext()) {
            segmentIds.add(Integer.valueOf(((DjSegmentLocalModel) it.next()).getId()));
        }
        djSegmentDao.deleteByIds(segmentIds);
        // These cleanups run after deleteByIds, so they see the segments already removed. They
        // also run before any insert, so no rows from this batch exist yet when they run.
        cynoMexRepository.djCategoryDao.deleteUnused();
        cynoMexRepository.cynoMexDao.deleteUnused();
        BaseDao<DjSegmentEntity> segmentBaseDao = cynoMexRepository.djSegmentDao;
        ArrayList segmentEntities = new ArrayList(x.a.b0.b.a_2.S(segments, 10));
        Iterator segmentIterator = segments.iterator();
        while (segmentIterator.hasNext()) {
            DjSegmentLocalModel djSegmentLocal = (DjSegmentLocalModel) segmentIterator.next();
            // Only the id and title are copied into each segment entity.
            segmentEntities.add(new DjSegmentEntity(djSegmentLocal.getId(), djSegmentLocal.getTitle()));
        }
        segmentBaseDao.insertAll(segmentEntities);
        BaseDao<DjCategoryEntity> categoryBaseDao = cynoMexRepository.djCategoryDao;
        ArrayList categoryEntities = new ArrayList(x.a.b0.b.a_2.S(categories, 10));
        Iterator categoryIterator = categories.iterator();
        while (categoryIterator.hasNext()) {
            DjCategoryLocalModel djCategoryLocal = (DjCategoryLocalModel) categoryIterator.next();
            categoryEntities.add(new DjCategoryEntity(djCategoryLocal.getId(), djCategoryLocal.getTitle()));
        }
        categoryBaseDao.insertAllIfAbsent(categoryEntities);
        BaseDao<CynoMexEntity> trackBaseDao = cynoMexRepository.cynoMexDao;
        ArrayList trackEntities = new ArrayList(x.a.b0.b.a_2.S(tracks, 10));
        Iterator trackIterator = tracks.iterator();
        while (trackIterator.hasNext()) {
            CynoMexLocalModel cynoMexLocal = (CynoMexLocalModel) trackIterator.next();
            // The three null arguments fill constructor slots that the local model does not supply
            // here, so those fields of each new track entity start empty; promo type and key are
            // passed as the last two arguments.
            trackEntities.add(new CynoMexEntity(cynoMexLocal.getId(), cynoMexLocal.getTitle(), cynoMexLocal.getGenre(), cynoMexLocal.getArtist(), cynoMexLocal.getAlbum(), cynoMexLocal.getDuration(), cynoMexLocal.getImageUrl(), cynoMexLocal.getTrackUrl(), cynoMexLocal.getBpm(), null, null, null, cynoMexLocal.getPromoType(), cynoMexLocal.getKey()));
        }
        trackBaseDao.insertAllIfAbsent(trackEntities);
        BaseDao<DjCategoryInSegment> categoryInSegmentBaseDao = cynoMexRepository.djCategoryInSegmentDao;
        ArrayList categoryInSegmentEntities = new ArrayList(x.a.b0.b.a_2.S(categoryLinks, 10));
        Iterator categoryLinkIterator = categoryLinks.iterator();
        while (categoryLinkIterator.hasNext()) {
            DjCategoryInSegmentLocalModel djCategoryInSegmentLocal = (DjCategoryInSegmentLocalModel) categoryLinkIterator.next();
            // Each link row takes segment id, category id and position, in that argument order.
            categoryInSegmentEntities.add(new DjCategoryInSegment(djCategoryInSegmentLocal.getSegmentId(), djCategoryInSegmentLocal.getCategoryId(), djCategoryInSegmentLocal.getPosition()));
        }
        categoryInSegmentBaseDao.insertAllIfAbsent(categoryInSegmentEntities);
        BaseDao<CynoMexInCategory> trackInCategoryBaseDao = cynoMexRepository.cynoMexInCategoryDao;
        ArrayList trackInCategoryEntities = new ArrayList(x.a.b0.b.a_2.S(trackLinks, 10));
        Iterator trackLinkIterator = trackLinks.iterator();
        while (trackLinkIterator.hasNext()) {
            CynoMexInCategoryLocalModel cynoMexInCategoryLocal = (CynoMexInCategoryLocalModel) trackLinkIterator.next();
            // The argument order differs from the segment links: category id comes first, then
            // track id, then position.
            trackInCategoryEntities.add(new CynoMexInCategory(cynoMexInCategoryLocal.getCategoryId(), cynoMexInCategoryLocal.getTrackId(), cynoMexInCategoryLocal.getPosition()));
        }
        // Links are written last, after the segments, categories and tracks they refer to have
        // been inserted.
        trackInCategoryBaseDao.insertAllIfAbsent(trackInCategoryEntities);
    }
}
