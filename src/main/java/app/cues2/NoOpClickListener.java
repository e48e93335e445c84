package app.cues2;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * One shared instance serves every view, since it holds no state.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
        // consumes the click without doing anything
    }
}
