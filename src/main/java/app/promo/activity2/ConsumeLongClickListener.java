/*
 * Long-click listener that consumes every long press, so the view's default long-click handling
 * does not run.
 */
package app.promo.activity2;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    public static final ConsumeLongClickListener INSTANCE = new ConsumeLongClickListener();

    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
