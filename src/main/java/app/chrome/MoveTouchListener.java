package app.chrome;

import android.view.MotionEvent;
import android.view.View;

import com.hyprmx.android.sdk.webview.WebViewContainer;

/**
 * Shared, stateless touch listener that consumes move events and passes every other action on, so
 * the view it is set on never handles moves itself while taps still reach it.
 */
public final class MoveTouchListener implements View.OnTouchListener {
    public static final MoveTouchListener INSTANCE = new MoveTouchListener();

    public MoveTouchListener() {
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // forces class initialization
        int i = WebViewContainer.clinitTrigger;
        // 2 is MotionEvent.ACTION_MOVE
        return motionEvent.getAction() == 2;
    }
}
