/*
 * Stateless, so the single shared INSTANCE can serve every view that needs its touches swallowed.
 */
package app.drive.browser;

import android.view.MotionEvent;
import android.view.View;

import kotlin.reflect.KProperty;

/* Consumes every touch event. */
public final class NoOpTouchListener implements View.OnTouchListener {
    public static final NoOpTouchListener INSTANCE = new NoOpTouchListener();

    public NoOpTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true marks each event as handled, so the view's own onTouchEvent is skipped.
        return true;
    }
}
