/*
 * Combines the selected tab, three file-analysis states and the enabled tabs into one
 * SelrovexDrawerItem per enabled tab, kept in enabled-tabs order. Each item is flagged as selected
 * or not and as analyzing or not. No enabled tabs gives an empty list.
 */
package app.drive.browser;

import java.util.ArrayList;

import app.audio.analyze.AnalyzeFileState;
import app.item.map.SelectedSelrovexTabState;
import app.library.track.adapter.SelrovexDrawerItem;
import app.promo.config.model.FileSourceType;
import promo.selrovex.enabledtabs.SelrovexEnabledTabsState;

import z.v.c.Intrinsics;

public final class TabItemsCombiner implements io.reactivex.functions.Function5<SelectedSelrovexTabState, AnalyzeFileState, AnalyzeFileState, AnalyzeFileState, SelrovexEnabledTabsState, java.util.List<SelrovexDrawerItem>> {
    public static final TabItemsCombiner INSTANCE = new TabItemsCombiner();

    public TabItemsCombiner() {
    }

    /**
     * Arguments match by position only, so the analysis states must come as Dropbox, local files,
     * web; otherwise a tab shows another source's analyzing state.
     */
    @Override
    public final java.util.List<SelrovexDrawerItem> apply(SelectedSelrovexTabState selectedTab, AnalyzeFileState dropBoxAnalysis, AnalyzeFileState localAnalysis, AnalyzeFileState webAnalysis, SelrovexEnabledTabsState enabledTabs) {
        SelectedSelrovexTabState selectedSelrovexTabState = (SelectedSelrovexTabState) selectedTab;
        AnalyzeFileState analyzeDropBoxState = (AnalyzeFileState) dropBoxAnalysis;
        AnalyzeFileState analyzeLocalState = (AnalyzeFileState) localAnalysis;
        AnalyzeFileState analyzeWebState = (AnalyzeFileState) webAnalysis;
        SelrovexEnabledTabsState enabledTabsState = enabledTabs;
        Intrinsics.g(selectedSelrovexTabState, "selectedTabState");
        Intrinsics.g(analyzeDropBoxState, "analyzeDropBoxState");
        Intrinsics.g(analyzeLocalState, "analyzeLocalState");
        Intrinsics.g(analyzeWebState, "analyzeWebState");
        Intrinsics.g(enabledTabsState, "selrovexEnabledTabsState");
        Iterable tabs = enabledTabsState.getEnabledTabs();
        ArrayList arrayList = new ArrayList<>(x.a.b0.b.a_2.S(tabs, 10));
        for (FileSourceType fileSourceType : (Iterable<FileSourceType>) tabs) {
            // analyzing starts true and is cleared unless the tab is unselected and its own source
            // is analyzing. Sources other than Dropbox, files and web reach the final false and
            // are never analyzing.
            boolean analyzing = true;
            boolean selected = Intrinsics.areEqual(fileSourceType, selectedSelrovexTabState.getTab());
            // Only a tab that is not selected shows its analyzing state
            if (selected || !(Intrinsics.areEqual(fileSourceType, FileSourceType.DropboxSource.INSTANCE) ? analyzeDropBoxState.getAnalyzing() : Intrinsics.areEqual(fileSourceType, FileSourceType.FilesSource.INSTANCE) ? analyzeLocalState.getAnalyzing() : Intrinsics.areEqual(fileSourceType, FileSourceType.WebSource.INSTANCE) ? analyzeWebState.getAnalyzing() : false)) {
                // Example: enabled [Files, Web], selected Files, with local and web both
                // analyzing, gives Files selected and not analyzing, and Web unselected and
                // analyzing.
                analyzing = false;
            }
            arrayList.add(new SelrovexDrawerItem(fileSourceType, selected, analyzing));
        }
        return arrayList;
    }
}
