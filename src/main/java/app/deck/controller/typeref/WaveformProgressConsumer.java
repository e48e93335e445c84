/*
 * Pushes each emitted Float to a waveform view as its progress. The view is supplied by a
 * Function0.
 */
package app.deck.controller.typeref;

import com.dradario.djit.views.waveform.WaveformView;

import kotlin.jvm.functions.Function0;
import z.v.c.Intrinsics;

public final class WaveformProgressConsumer implements io.reactivex.functions.Consumer {
    public final Function0 getView;

    public WaveformProgressConsumer(Function0 function0) {
        this.getView = function0;
    }

    @Override
    public final void accept(Object obj) {
        Function0 function0 = this.getView;
        Float f = (Float) obj;
        kotlin.reflect.KProperty<Object>[] kPropertyArr = CombinedWaveformFragment.delegatedProperties;
        Intrinsics.g(function0, "$getView");
        // The supplier is invoked on every emission instead of once, so the view is looked up at
        // the moment each progress value arrives.
        WaveformView waveformView = (WaveformView) function0.invoke();
        Intrinsics.f(f, "it");
        // The value passes through unchanged, and it is unboxed, so a null Float would fail here.
        waveformView.setProgress(f.floatValue());
    }
}
