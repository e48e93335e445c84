/*
 * Relays page load and failure callbacks to a wrapped listener; after a successful load it also
 * records the current time under the page's name in a JSON object reached through the owner.
 */
package com.ironsource.sdk.h;

import com.ironsource.sdk.g.e;
import com.ironsource.sdk.k.c;
import org.json.JSONObject;

/**
 * Forwards page callbacks to the wrapped listener and stores the time a loaded
 * page was last referenced.
 */
public final class b$1 implements c {

    public c a;
    public b b;

    public b$1(b owner, c listener) {
        this.b = owner;
        this.a = listener;
    }

    @Override
    public final void a(final com.ironsource.sdk.h.c IS) {
        this.a.a(IS);
        try {
            JSONObject lastReferenced = new JSONObject() {
                {
                    put("lastReferencedTime", System.currentTimeMillis());
                }
            };
            d store = this.b.d;
            String name = IS.getName();
            // The read, put and write-back run under one lock, so concurrent loads synchronizing
            // on the same object cannot lose each other's entries; any failure is only printed,
            // after the listener was already notified.
            synchronized (store) {
                JSONObject object = store.a();
                object.put(name, lastReferenced);
                store.b(object);
            }
        } catch (Exception pageLoadListenernException) {
            pageLoadListenernException.printStackTrace();
        }
    }

    @Override
    public final void a(com.ironsource.sdk.h.c IS, e errorReason) {
        this.a.a(IS, errorReason);
    }
}
