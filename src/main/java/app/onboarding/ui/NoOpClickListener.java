/*
 * A shared click listener that ignores every click, so setting it on a view consumes clicks with
 * no effect.
 */
package app.onboarding.ui;

import android.view.View;

public final class NoOpClickListener implements android.view.View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
