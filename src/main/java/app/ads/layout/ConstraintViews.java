package app.ads.layout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds a root layout together with its button and label views.
 */
public final class ConstraintViews {
    public final ConstraintLayout layout;
    public final ImageButtonPair buttons;
    public final TitleIconViews labels;

    /**
     * Stores all three references as given, with no null checks.
     */
    public ConstraintViews(ConstraintLayout layout, ImageButtonPair buttons, TitleIconViews labels) {
        this.layout = layout;
        this.buttons = buttons;
        this.labels = labels;
    }
}
