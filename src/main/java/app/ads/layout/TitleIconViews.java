package app.ads.layout;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a title view and an icon button; the layout argument is not kept.
 */
public final class TitleIconViews {
    /**
     * Both views are stored as given, and either may be null if the caller passes null.
     */
    public final TextView titleView;
    public final ImageButton iconButton;

    public TitleIconViews(ConstraintLayout layout, TextView titleView, ImageButton iconButton) {
        this.titleView = titleView;
        this.iconButton = iconButton;
    }
}
