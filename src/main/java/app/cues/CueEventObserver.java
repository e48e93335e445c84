/*
 * Reacts to premium-feature news for a ToolsFragment by switching its visible tab. Dismissal shows
 * the TAG_CUES tab and any subscription news shows TAG_LOOP. Opened news, or any other value,
 * leaves the tabs unchanged.
 */
package app.cues;

import app.controller.OpenPremiumFeatureNews;

import java.util.Objects;

public final class CueEventObserver implements io.reactivex.functions.Consumer {
    public final ToolsFragment owner;

    public CueEventObserver(ToolsFragment toolsFragment) {
        this.owner = toolsFragment;
    }

    @Override
    public final void accept(Object obj) {
        ToolsFragment toolsFragment = this.owner;
        OpenPremiumFeatureNews openPremiumFeatureNews = (OpenPremiumFeatureNews) obj;
        if (Objects.equals(openPremiumFeatureNews, OpenPremiumFeatureNews.NewsDismissed.INSTANCE)) {
            toolsFragment.showTab("TAG_CUES", new FxFragmentFactory(toolsFragment));
        } else if (openPremiumFeatureNews instanceof OpenPremiumFeatureNews.NewsSubscribed) {
            toolsFragment.showTab("TAG_LOOP", new LoopFragmentFactory(toolsFragment));
        } else if (Objects.equals(openPremiumFeatureNews, OpenPremiumFeatureNews.NewsOpened.INSTANCE)) {
            // nothing to show for this news
        }
    }
}
