package ad.events;

import a0.a.c0_2;

import com.hyprmx.android.sdk.utility.HyprMXLog;

/**
 * Coroutine body that logs a JS interface event no handler matched; nothing else is done with it.
 */
@z.s.k.a.e(c = "com.hyprmx.android.sdk.banner.HyprMXBannerPresenter$onEvent$2", f = "HyprMXBannerPresenter.kt", l = {}, m = "invokeSuspend")
public final class BannerOnEventContinuation extends z.s.k.a.i implements z.v.b.p {
    public final BannerPresenter2 presenter;
    public final AdEvent2 event;

    public BannerOnEventContinuation(BannerPresenter2 httpAdBannerPresenter, AdEvent2 event, z.s.d<? super BannerOnEventContinuation> dVar) {
        super(2, (z.s.d) dVar);
        presenter = httpAdBannerPresenter;
        this.event = event;
    }

    @Override
    public final z.s.d<z.n> d(Object obj, z.s.d<?> dVar) {
        // Each launch gets a fresh instance carrying the same presenter and event.
        return (z.s.d<z.n>) (z.s.d) new BannerOnEventContinuation(presenter, event, (z.s.d) dVar);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        c0_2 scope = (c0_2) obj;
        z.s.d continuation = (z.s.d) obj2;
        BannerPresenter2 presenter = this.presenter;
        AdEvent2 event = this.event;
        if (continuation != null) {
            continuation.getContext();
        }
        z.n unit = z.n.a;
        x.a.b0.b.a_2.i2(unit);
        // The event must be an AdEvent2.JSInterface; any other subtype throws ClassCastException
        // here.
        AdEvent2.JSInterface jsInterface = (AdEvent2.JSInterface) event;
        HyprMXLog.e(z.v.c.k.l("Unknown JS Interface event received: ", jsInterface.eventName));
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        x.a.b0.b.a_2.i2(obj);
        AdEvent2.JSInterface jsInterface = (AdEvent2.JSInterface) event;
        HyprMXLog.e(z.v.c.k.l("Unknown JS Interface event received: ", jsInterface.eventName));
        return z.n.a;
    }
}
