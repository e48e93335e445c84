/*
 * A suspend block run when the page reports ready. It logs, then registers the controller's
 * current web view with the controller's power-save-mode listener. It follows the SuspendLambda
 * create and invoke pattern, and its body finishes in one step without suspending.
 */
package app.activity.coroutines;

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.powersavemode.DefaultPowerSaveModeListener;
import com.hyprmx.android.sdk.utility.HyprMXLog;
import com.hyprmx.android.sdk.webview.AdWebView;

import kotlinx.coroutines.CoroutineScope;
import app.contract.AdEventSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.hyprmx.android.sdk.activity.HyprMXBaseViewController$pageReady$1", f = "HyprMXBaseViewController.kt", l = {}, m = "invokeSuspend")
public final class PageReadyContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HyprMXBaseViewController controller;

    public PageReadyContinuation(HyprMXBaseViewController hyprMXBaseViewController, Continuation<? super PageReadyContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.controller = hyprMXBaseViewController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored; the new instance is bound only to the controller and the
        // caller's continuation.
        return (Continuation<Unit>) (Continuation) new PageReadyContinuation(this.controller, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Unit is passed as the starting result so the body runs from the top.
        return ((PageReadyContinuation) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes to i2 before any work is done.
        x.a.b0.b.a_2.i2(obj);
        HyprMXLog.d("pageReady received");
        // The result is discarded; the call makes a null controller throw here, before any field
        // is read.
        this.controller.getClass();
        HyprMXBaseViewController hyprMXBaseViewController = this.controller;
        // The field is declared as AdEventSource but cast to DefaultPowerSaveModeListener below,
        // so it must be that class.
        AdEventSource adEventSource = hyprMXBaseViewController.powerSaveModeListener;
        // The view is read when the block runs, not when it is created, so the registered view is
        // whichever one the controller holds at that moment.
        AdWebView webView = hyprMXBaseViewController.webView;
        ((DefaultPowerSaveModeListener) adEventSource).registerWebView(webView);
        return Unit.INSTANCE;
    }
}
