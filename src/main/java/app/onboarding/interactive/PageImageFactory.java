/*
 * Supplies the views that an ImageSwitcher flips between. Each makeView call returns a new
 * ImageView that fills its FrameLayout parent and center-crops its image.
 */
package app.onboarding.interactive;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import z.v.c.k;

public final class PageImageFactory implements ViewSwitcher.ViewFactory {
    public final InteractiveOnboardingFragment owner;

    public PageImageFactory(InteractiveOnboardingFragment interactiveOnboardingFragment) {
        this.owner = interactiveOnboardingFragment;
    }

    @Override
    public final View makeView() {
        InteractiveOnboardingFragment interactiveOnboardingFragment = this.owner;
        int i = InteractiveOnboardingFragment.START_INDEX;
        k.g(interactiveOnboardingFragment, "this$0");
        // The view is built with the fragment's current context.
        ImageView imageView = new ImageView(interactiveOnboardingFragment.getContext(), null, 0);
        int i2 = -1;
        // -1 is MATCH_PARENT for both width and height.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(i2, i2));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
