/*
 * Suspend lambda that reports a JavaScript-interface event as unknown. It keeps the presenter and
 * event it was built with. Whether it runs through invoke or invokeSuspend, it casts the event to
 * AdEvent2.AppJsEvent, logs an error naming that event's method, and finishes with Unit. create
 * makes a fresh instance holding the same presenter and event for the given continuation, so each
 * run starts from the captured values.
 */
package ad.events;

import kotlinx.coroutines.CoroutineScope;

import com.hyprmx.android.sdk.utility.HyprMXLog;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.hyprmx.android.sdk.banner.HyprMXBannerPresenter$onEvent$2", f = "HyprMXBannerPresenter.kt", l = {}, m = "invokeSuspend")
public final class BannerOnEventContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BannerPresenter2 presenter;
    public final AdEvent2 event;

    public BannerOnEventContinuation(BannerPresenter2 httpAdBannerPresenter, AdEvent2 event, kotlin.coroutines.Continuation<? super BannerOnEventContinuation> dVar) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, (kotlin.coroutines.Continuation) dVar);
        presenter = httpAdBannerPresenter;
        this.event = event;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new BannerOnEventContinuation(presenter, event, (kotlin.coroutines.Continuation) dVar);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        BannerPresenter2 presenter = this.presenter;
        AdEvent2 event = this.event;
        if (continuation != null) {
            continuation.getContext();
        }
        // invoke repeats the body of invokeSuspend inline instead of going through create, so when
        // the logged message changes both entry points must change together.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        x.a.b0.b.a_2.i2(unit);
        // The event must be an AdEvent2.AppJsEvent; any other subtype throws ClassCastException
        // here.
        AdEvent2.AppJsEvent jsInterface = (AdEvent2.AppJsEvent) event;
        HyprMXLog.e(z.v.c.k.l("Unknown JS Interface event received: ", jsInterface.method));
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x.a.b0.b.a_2.i2(obj);
        AdEvent2.AppJsEvent jsInterface = (AdEvent2.AppJsEvent) event;
        HyprMXLog.e(z.v.c.k.l("Unknown JS Interface event received: ", jsInterface.method));
        return kotlin.Unit.INSTANCE;
    }
}
