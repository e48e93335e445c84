/*
 * Turns a list of featured responses into library item models for one explore section. First it
 * keeps only the entries that carry the content the section needs. Then it maps each remaining
 * entry to a model whose id is its path and whose item type depends on the section and, for
 * ordinal 0, on the path itself. The section and repository are fixed at construction and reused
 * on every apply call.
 */
package app.tidal.remote;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import explore.featured.ExploreSection;
import explore.featured.TidalFeaturedResponse;
import io.reactivex.functions.Function;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import tidal.api.model.LibraryItemType;
import tidal.api.model.TidalLibraryItemModel;

public final class CategoryFeaturedMapper implements Function {
    public final ExploreSection category;
    public final TidalRemoteRepository client;

    public CategoryFeaturedMapper(ExploreSection exploreSection, TidalRemoteRepository tidalService) {
        this.category = exploreSection;
        this.client = tidalService;
    }

    @Override
    public final Object apply(Object obj) {
        ExploreSection category = this.category;
        TidalRemoteRepository this$0 = this.client;
        List categories = (List) obj;
        Intrinsics.checkNotNullParameter(category, "$category");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Iterable iterable = categories;
        ArrayList arrayList = new ArrayList();
        // featured sections need tracks, the others need playlists
        for (Object obj2 : iterable) {
            TidalFeaturedResponse it = (TidalFeaturedResponse) obj2;
            if (category == ExploreSection.FEATURED ? it.getHasTracks() : it.getHasPlaylists()) {
                arrayList.add(obj2);
            }
        }
        // Rebinding categories to the filtered list means the mapping loop below sees only the
        // entries that passed. An empty input, or one where no entry passes, yields an empty
        // result.
        categories = arrayList;
        ArrayList arrayList2 = new ArrayList(x.a.b0.b.a_2.S(categories, 10));
        Iterator iterator = categories.iterator();
        while (iterator.hasNext()) {
            TidalFeaturedResponse it2 = (TidalFeaturedResponse) iterator.next();
            String path = it2.getPath();
            String stringExtra = it2.getPath();
            LibraryItemType itemType;
            // The switch keys on the enum's ordinal, so reordering or inserting ExploreSection
            // constants changes which branch a section takes. Any ordinal above 2 throws
            // NoWhenBranchMatchedException.
            switch (category.ordinal()) {
                case 0:
                    // Each hash case is guarded by equals. A failed equals falls through to the
                    // next case's check and finally to default, so a string that only shares a
                    // hash still ends as OTHER_FEATURED. Example: "top" gives TOP_20, while
                    // "weekly" gives OTHER_FEATURED.
                    switch (stringExtra.hashCode()) {
                        case 108960:
                            if (stringExtra.equals("new")) {
                                itemType = LibraryItemType.NEW;
                                break;
                            }
                        case 115029:
                            if (stringExtra.equals("top")) {
                                itemType = LibraryItemType.TOP_20;
                                break;
                            }
                        case 1437916763:
                            if (stringExtra.equals("recommended")) {
                                itemType = LibraryItemType.RECOMMENDED;
                                break;
                            }
                        default:
                            itemType = LibraryItemType.OTHER_FEATURED;
                            break;
                    }
                    break;
                case 1:
                    itemType = LibraryItemType.GENRE_FOLDER;
                    break;
                case 2:
                    itemType = LibraryItemType.MOOD_FOLDER;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The last three constructor arguments take their defaults.
            arrayList2.add(new TidalLibraryItemModel(path, itemType, it2.getTitle(), null, null, null));
        }
        return arrayList2;
    }
}
