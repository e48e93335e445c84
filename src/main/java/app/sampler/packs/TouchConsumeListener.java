/*
 * Returns true for every touch, so the view it is attached to consumes all touch events.
 */
package app.sampler.packs;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumeListener implements View.OnTouchListener {

    public static final TouchConsumeListener INSTANCE = new TouchConsumeListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
