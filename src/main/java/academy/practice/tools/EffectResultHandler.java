package academy.practice.tools;

import app.cues.ToolsEvent;

import x.a.d0.Consumer;

public final class EffectResultHandler implements Consumer {
    public static final EffectResultHandler INSTANCE = new EffectResultHandler();

    @Override // x.a.d0.Consumer
    public final void accept(Object obj) {
        // Every event is discarded; only the cast to ToolsEvent can fail.
        ToolsEvent toolsEvent = (ToolsEvent) obj;
    }
}
