/*
 * Casts each item to ToolsEvent and takes no further action; an item of another type fails the
 * cast.
 */
package academy.practice.tools;

import app.cues.ToolsEvent;

import io.reactivex.functions.Consumer;

public final class EffectResultHandler implements Consumer {
    public static final EffectResultHandler INSTANCE = new EffectResultHandler();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ToolsEvent toolsEvent = (ToolsEvent) obj;
    }
}
