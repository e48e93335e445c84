package app.ads.layout;

import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds two image buttons; the layout argument is not kept.
 */
public final class ImageButtonPair {
    /**
     * Both buttons are stored as given, and either may be null if the caller passes null.
     */
    public final ImageButton firstButton;
    public final ImageButton secondButton;

    public ImageButtonPair(ConstraintLayout layout, ImageButton firstButton, ImageButton secondButton) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
