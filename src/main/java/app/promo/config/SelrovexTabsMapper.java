/*
 * Filters the tab config to enabled entries, maps each name to a FileSourceType singleton, and
 * substitutes a value built from DjItSource when nothing is enabled.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.SelrovexTabFeature;
import com.dradario.djit.promobase.data.model.SelrovexTabsConfigFeature;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.promo.config.model.FileSourceType;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import x.a.b0.b.a_2;

import z.p.h;

/**
 * Builds the selrovex source list from the tab config, in config order.
 */
public final class SelrovexTabsMapper implements Function<SelrovexTabsConfigFeature, List<? extends FileSourceType>> {
    public static final SelrovexTabsMapper instance = new SelrovexTabsMapper();

    public SelrovexTabsMapper() {
    }

    @Override
    public final List<FileSourceType> apply(SelrovexTabsConfigFeature selrovexTabsConfigFeature) {
        FileSourceType sourceType;
        ArrayList arrayList = new ArrayList();
        for (SelrovexTabFeature selrovexTabFeature : selrovexTabsConfigFeature.getTabList()) {
            // Disabled tabs are skipped before mapping, so they add nothing to the result.
            if (selrovexTabFeature.getEnabled()) {
                arrayList.add(selrovexTabFeature);
            }
        }
        // The a_2.S value only sets initial capacity; one source is appended per enabled tab.
        ArrayList arrayList2 = new ArrayList(a_2.S(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String tab = ((SelrovexTabFeature) it.next()).getTab();
            if (Intrinsics.areEqual(tab, "dj_it")) {
                sourceType = FileSourceType.DjItSource.INSTANCE;
            } else if (Intrinsics.areEqual(tab, "web")) {
                sourceType = FileSourceType.WebSource.INSTANCE;
            } else if (Intrinsics.areEqual(tab, "dropbox")) {
                sourceType = FileSourceType.DropboxSource.INSTANCE;
            } else if (Intrinsics.areEqual(tab, "files")) {
                sourceType = FileSourceType.FilesSource.INSTANCE;
            } else if (Intrinsics.areEqual(tab, "donate_ukr")) {
                sourceType = FileSourceType.DonateUkrSource.INSTANCE;
            } else if (Intrinsics.areEqual(tab, "tidal")) {
                sourceType = FileSourceType.TidalSource.INSTANCE;
            } else {
                // Unknown names map to DjItSource, so one config can yield it more than once:
                // enabled tabs "web", "foo", "dj_it" give WebSource, DjItSource, DjItSource before
                // the final step.
                sourceType = FileSourceType.DjItSource.INSTANCE;
            }
            arrayList2.add(sourceType);
        }
        // With no enabled tab, a_2.j1(DjItSource) replaces the empty list; either list then passes
        // through h.q and h.C0 before being returned.
        return h.C0(h.q(arrayList2.isEmpty() ? a_2.j1(FileSourceType.DjItSource.INSTANCE) : arrayList2));
    }
}
