/*
 * Turns each true value from a Boolean stream into making this fragment the ads helper's
 * placement; false values are ignored, so nothing here clears a placement.
 */
package app.drive.browser;

import app.ads.advt.manager.SwitchingAdsHelper;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class PurchasePromptConsumer implements io.reactivex.functions.Consumer {
    public final MainSelrovexFragment fragment;

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        MainSelrovexFragment mainSelrovexFragment = this.fragment;
        Intrinsics.g(mainSelrovexFragment, "this$0");
        Intrinsics.f(bool, "it");
        // Precondition: the decorator must be a SwitchingAdsHelper, or the cast throws on a true
        // value.
        if (bool.booleanValue()) {
            ((SwitchingAdsHelper) mainSelrovexFragment.getAdsHelperInitDecorator()).setPlacement(mainSelrovexFragment);
        }
    }

    public PurchasePromptConsumer(MainSelrovexFragment mainSelrovexFragment) {
        this.fragment = mainSelrovexFragment;
    }
}
