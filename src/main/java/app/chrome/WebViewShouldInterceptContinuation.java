/*
 * Suspend lambda that sends a shouldInterceptRequest event to its presenter with three entries:
 * the request URL, whether the request is for the main frame, and the URL scheme. create builds a
 * fresh instance with the same captured values for each new continuation. invoke and invokeSuspend
 * each build and send the same pairs, so a change to the payload must be made in both.
 */
package app.chrome;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.hyprmx.android.sdk.webview.HyprMXWebViewPresenter$shouldInterceptRequest$1", f = "HyprMXWebViewPresenter.kt", l = {}, m = "invokeSuspend")
public final class WebViewShouldInterceptContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WebViewPresenter2 presenter;
    public final String url;
    public final boolean isMainFrame;
    // May be null, since Uri.getScheme returns null for a relative URI; it is then sent as a null
    // value.
    public final String scheme;

    public WebViewShouldInterceptContinuation(WebViewPresenter2 webViewEventPresenter, String str, boolean z, String str2, kotlin.coroutines.Continuation<? super WebViewShouldInterceptContinuation> dVar) {
        // Arity 2 matches the scope and continuation passed to invoke.
        super(2, (kotlin.coroutines.Continuation) dVar);
        presenter = webViewEventPresenter;
        url = str;
        isMainFrame = z;
        scheme = str2;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new WebViewShouldInterceptContinuation(presenter, url, isMainFrame, scheme, (kotlin.coroutines.Continuation) dVar);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        WebViewPresenter2 presenter = this.presenter;
        String url = this.url;
        boolean isMainFrame = this.isMainFrame;
        String scheme = this.scheme;
        if (continuation != null) {
            continuation.getContext();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        x.a.b0.b.a_2.i2(unit);
        // The entries keep a fixed order of url, isMainFrame and scheme, and the boolean is boxed
        // so it fits in a Pair.
        kotlin.Pair[] pairs = new kotlin.Pair[3];
        pairs[0] = new kotlin.Pair<>("url", url);
        Boolean mainFrame = isMainFrame;
        pairs[1] = new kotlin.Pair<>("isMainFrame", mainFrame);
        pairs[2] = new kotlin.Pair<>("scheme", scheme);
        presenter.sendEvent("shouldInterceptRequest", z.p.h.L(pairs));
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        x.a.b0.b.a_2.i2(obj);
        WebViewPresenter2 presenter = this.presenter;
        kotlin.Pair[] pairs = new kotlin.Pair[3];
        String url = this.url;
        pairs[0] = new kotlin.Pair<>("url", url);
        Boolean mainFrame = isMainFrame;
        pairs[1] = new kotlin.Pair<>("isMainFrame", mainFrame);
        String scheme = this.scheme;
        pairs[2] = new kotlin.Pair<>("scheme", scheme);
        presenter.sendEvent("shouldInterceptRequest", z.p.h.L(pairs));
        return kotlin.Unit.INSTANCE;
    }
}
