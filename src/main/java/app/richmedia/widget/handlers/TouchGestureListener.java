/*
 * Feeds each touch on a view into a GestureDetector while letting the view handle the touch as it
 * normally would.
 */
package app.richmedia.widget.handlers;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.smaato.sdk.richmedia.widget.RichMediaWebView;

final public class TouchGestureListener implements View.OnTouchListener {

    public final GestureDetector gestureDetector;

    public TouchGestureListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // reading the field makes sure RichMediaWebView is initialized
        int ignored = RichMediaWebView.a;
        gestureDetector.onTouchEvent(motionEvent);
        // Returning false means the touch is not consumed, so the view's own scrolling and clicks
        // keep working alongside gesture detection.
        return false;
    }
}
