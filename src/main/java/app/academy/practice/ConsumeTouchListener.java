package app.academy.practice;

import android.view.MotionEvent;
import android.view.View;

// Consumes every touch so it never reaches the views underneath.
public final class ConsumeTouchListener implements View.OnTouchListener {

    /**
     * One shared stateless instance; it can be set on any number of views at once.
     */
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
