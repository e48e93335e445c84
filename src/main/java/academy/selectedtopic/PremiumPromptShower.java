/*
 * On a true value, registers the selected-topic fragment as the placement of the
 * SwitchingAdsHelper held by the fragment. False values do nothing, so this consumer never removes
 * an earlier placement.
 */
package academy.selectedtopic;

import app.ads.advt.manager.SwitchingAdsHelper;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class PremiumPromptShower implements Consumer {
    public final AcademySelectedTopicFragment owner;

    public PremiumPromptShower(AcademySelectedTopicFragment academySelectedTopicFragment) {
        this.owner = academySelectedTopicFragment;
    }

    @Override
    public final void accept(Object obj) {
        AcademySelectedTopicFragment academySelectedTopicFragment = this.owner;
        Boolean bool = (Boolean) obj;
        AcademySelectedTopicFragment.Companion companion2 = AcademySelectedTopicFragment.Companion;
        Intrinsics.checkNotNullParameter(academySelectedTopicFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // The helper is fetched from the adsHelperInitDecorator holder only when a true value
        // arrives, and not on false values.
        if (bool.booleanValue()) {
            ((SwitchingAdsHelper) academySelectedTopicFragment.adsHelperInitDecorator.getValue()).setPlacement(academySelectedTopicFragment);
        }
    }
}
