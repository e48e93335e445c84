/*
 * Turns a close result into UI: a purchase result goes to the onboarding callback, and a close
 * without purchase shows the cannot-purchase error.
 */
package app.onboarding.ui;

import app.onboarding2.ToggleListener;
import dj.mixer.music.pro.sound.effects.R;
import io.reactivex.functions.Consumer;
import java.util.Objects;

public final class PurchaseStateConsumer implements Consumer<CloseResult> {
    public final OnboardingCloseDialogFragment fragment;

    public PurchaseStateConsumer(OnboardingCloseDialogFragment onboardingCloseDialogFragment) {
        this.fragment = onboardingCloseDialogFragment;
    }

    @Override
    public final void accept(CloseResult closeResult) {
        // CloseWithPurchase passes its withPurchase flag to onSwitcherToggled. Any CloseResult
        // other than these two types is ignored.
        if (closeResult instanceof CloseResult.CloseWithPurchase) {
            // The fragment must have a callback set; a null callback throws on the next line.
            ToggleListener onboardingCallback = this.fragment.getOnboardingCallback();
            onboardingCallback.onSwitcherToggled(((CloseResult.CloseWithPurchase) closeResult).withPurchase);
        } else if (Objects.equals(closeResult, CloseResult.CloseWithoutPurchase.INSTANCE)) {
            // Shows the error_cant_purchase string resource through the dialog.
            this.fragment.showErrorRes(R.string.error_cant_purchase);
        }
    }
}
