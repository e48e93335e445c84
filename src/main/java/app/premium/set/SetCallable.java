/*
 * When called, returns the source ids reported by the switching ads helper's current helper, read
 * fresh on each call so they match the helper active at that time.
 */
package app.premium.set;

import java.util.concurrent.Callable;

import z.v.c.k;

public final class SetCallable implements Callable {
    public final GetSessionUnlockedTracksFeature.LoadUnlockedItemsHandler handler;

    public SetCallable(GetSessionUnlockedTracksFeature.LoadUnlockedItemsHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object call() {
        GetSessionUnlockedTracksFeature.LoadUnlockedItemsHandler handler = this.handler;
        k.g(handler, "this$0");
        return handler.adsHelperInitDecorator.currentHelper.getSourceIds();
    }
}
