/*
 * One-shot pre-draw hook: on the next draw pass it runs the given runnable, unregisters itself,
 * and returns true so drawing goes ahead.
 */
package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Runnable runnable;
    public final View view;

    public PreDrawListener(final AdvtManager advtManager, final Runnable runnable, final View view) {
        this.runnable = runnable;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        final Runnable runnable = this.runnable;
        if (runnable != null) {
            runnable.run();
        }
        // Removes itself through the view's current observer, because the observer it was added to
        // may no longer be alive.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
