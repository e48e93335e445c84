/*
 * Supplies the text views that a TimerView ViewSwitcher swaps between. Each call builds a new
 * AppCompatTextView, themed with R.style.App_TimerView through a ContextThemeWrapper over the
 * TimerView's context.
 */
package app.ui.tutorial;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;

import com.dradario.djit.views.tutorial.TimerView;

import dj.mixer.music.pro.sound.effects.R;

import z.v.c.k;

public final class TimerTextViewFactory implements ViewSwitcher.ViewFactory {

    public final TimerView timerView;

    public TimerTextViewFactory(TimerView timerView) {
        this.timerView = timerView;
    }

    @Override
    public final View makeView() {
        TimerView this$0 = this.timerView;
        int i = TimerView.NO_VALUE;
        k.g(this$0, "this$0");
        TextView textView = new AppCompatTextView(new androidx.appcompat.view.ContextThemeWrapper(this$0.getContext(), R.style.App_TimerView), null, 0);
        // -1 is MATCH_PARENT for both width and height, so each text view fills the switcher's
        // frame.
        textView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        return textView;
    }
}
