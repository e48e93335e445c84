/*
 * Logs a timer stream error at debug level under the "TimerView" tag, with the throwable's message
 * appended, and does not rethrow it.
 */
package app.ui.tutorial;

import android.util.Log;

import com.dradario.djit.views.tutorial.TimerView;

import io.reactivex.functions.Consumer;

import z.v.c.k;

public final class TimerErrorLogger implements Consumer {

    public static final TimerErrorLogger INSTANCE = new TimerErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        int i = TimerView.NO_VALUE;
        Log.d("TimerView", k.l("Error on timer ", it.getMessage()));
    }
}
