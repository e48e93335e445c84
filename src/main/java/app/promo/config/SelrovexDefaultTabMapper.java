/*
 * Resolves the starting FileSourceType in two steps: first the tabs are filtered to enabled ones
 * and reduced to their names, then either the configured default name or a fallback name taken
 * from that list is mapped to a source. Both paths use the same name table as SelrovexTabsMapper,
 * and any unrecognized name resolves to DjItSource.
 */
package app.promo.config;

import com.dradario.djit.promobase.data.model.SelrovexTabFeature;
import com.dradario.djit.promobase.data.model.SelrovexTabsConfigFeature;

import java.util.ArrayList;
import java.util.Iterator;

import app.promo.config.model.FileSourceType;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import x.a.b0.b.a_2;

import z.p.h;

/**
 * Chooses the initially selected selrovex source from the configured default and the enabled tabs.
 */
public final class SelrovexDefaultTabMapper implements Function<SelrovexTabsConfigFeature, FileSourceType> {
    public static final SelrovexDefaultTabMapper instance = new SelrovexDefaultTabMapper();

    public SelrovexDefaultTabMapper() {
    }

    @Override
    public final FileSourceType apply(SelrovexTabsConfigFeature selrovexTabsConfigFeature) {
        FileSourceType fileSourceType;
        String defaultSelectedTab = selrovexTabsConfigFeature.getDefaultSelectedTab();
        ArrayList arrayList = new ArrayList();
        // Only tabs whose getEnabled is true go on, keeping the order of getTabList.
        for (SelrovexTabFeature selrovexTabFeature : selrovexTabsConfigFeature.getTabList()) {
            if (selrovexTabFeature.getEnabled()) {
                arrayList.add(selrovexTabFeature);
            }
        }
        // a_2.S only feeds the ArrayList's initial capacity; the contents are the enabled tabs'
        // names, in the same order.
        ArrayList arrayList2 = new ArrayList(a_2.S(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((SelrovexTabFeature) it.next()).getTab());
        }
        boolean hasDefaultTab = true;
        // Null and "" both count as no default, e.g. a blank config value sends the call to the
        // fallback branch whatever the tabs are.
        if (defaultSelectedTab == null || defaultSelectedTab.length() == 0) {
            hasDefaultTab = false;
        }
        // Without a usable default among the enabled tabs, fall back to the first enabled tab
        if (!hasDefaultTab || !h.g(arrayList2, defaultSelectedTab)) {
            // The fallback name is taken by h.s from the enabled names alone, not from every
            // configured tab.
            String str = (String) h.s(arrayList2);
            FileSourceType.DjItSource djItSource = FileSourceType.DjItSource.INSTANCE;
            // This name-to-source chain must stay in step with the one below and with
            // SelrovexTabsMapper. Unknown names give DjItSource.
            return Intrinsics.areEqual(str, "dj_it") ? djItSource : Intrinsics.areEqual(str, "web") ? FileSourceType.WebSource.INSTANCE : Intrinsics.areEqual(str, "dropbox") ? FileSourceType.DropboxSource.INSTANCE : Intrinsics.areEqual(str, "files") ? FileSourceType.FilesSource.INSTANCE : Intrinsics.areEqual(str, "donate_ukr") ? FileSourceType.DonateUkrSource.INSTANCE : Intrinsics.areEqual(str, "tidal") ? FileSourceType.TidalSource.INSTANCE : djItSource;
        }
        // Reached only when the default is non-empty and passes the h.g test on the enabled names;
        // e.g. "dropbox" gives DropboxSource, while an unlisted name such as "radio" still gives
        // DjItSource.
        if (Intrinsics.areEqual(defaultSelectedTab, "dj_it")) {
            fileSourceType = FileSourceType.DjItSource.INSTANCE;
        } else if (Intrinsics.areEqual(defaultSelectedTab, "web")) {
            fileSourceType = FileSourceType.WebSource.INSTANCE;
        } else if (Intrinsics.areEqual(defaultSelectedTab, "dropbox")) {
            fileSourceType = FileSourceType.DropboxSource.INSTANCE;
        } else if (Intrinsics.areEqual(defaultSelectedTab, "files")) {
            fileSourceType = FileSourceType.FilesSource.INSTANCE;
        } else if (Intrinsics.areEqual(defaultSelectedTab, "donate_ukr")) {
            fileSourceType = FileSourceType.DonateUkrSource.INSTANCE;
        } else {
            FileSourceType fileSourceType2 = FileSourceType.TidalSource.INSTANCE;
            fileSourceType = Intrinsics.areEqual(defaultSelectedTab, "tidal") ? fileSourceType2 : FileSourceType.DjItSource.INSTANCE;
        }
        return fileSourceType;
    }
}
