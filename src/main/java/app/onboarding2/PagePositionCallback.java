package app.onboarding2;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Only keeps an offset fixed at construction. It overrides no ViewPager2.OnPageChangeCallback methods.
 */
public final class PagePositionCallback extends ViewPager2.OnPageChangeCallback {
    public final int offset;

    public PagePositionCallback(int offset) {
        this.offset = offset;
    }
}
