/*
 * Shared stateless touch listener that can be attached to any view.
 */
package app.fx.effect.lock;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlockListener implements View.OnTouchListener {
    public static final TouchBlockListener INSTANCE = new TouchBlockListener();

    // swallows every touch event
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true tells Android the event is handled, so it is not passed on.
        return true;
    }
}
