package app.chrome;

import a0.a.c0_2;

/**
 * Coroutine body that reports one intercepted request to the presenter as a shouldInterceptRequest
 * event.
 */
@z.s.k.a.e(c = "com.hyprmx.android.sdk.webview.HyprMXWebViewPresenter$shouldInterceptRequest$1", f = "HyprMXWebViewPresenter.kt", l = {}, m = "invokeSuspend")
public final class WebViewShouldInterceptContinuation extends z.s.k.a.i implements z.v.b.p {
    public final WebViewPresenter2 presenter;
    public final String url;
    public final boolean isMainFrame;
    public final String scheme;

    public WebViewShouldInterceptContinuation(WebViewPresenter2 webViewEventPresenter, String str, boolean z, String str2, z.s.d<? super WebViewShouldInterceptContinuation> dVar) {
        super(2, (z.s.d) dVar);
        presenter = webViewEventPresenter;
        url = str;
        isMainFrame = z;
        scheme = str2;
    }

    @Override
    public final z.s.d<z.n> d(Object obj, z.s.d<?> dVar) {
        // Each launch gets a fresh instance holding the same presenter and request fields.
        return (z.s.d<z.n>) (z.s.d) new WebViewShouldInterceptContinuation(presenter, url, isMainFrame, scheme, (z.s.d) dVar);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        c0_2 scope = (c0_2) obj;
        z.s.d continuation = (z.s.d) obj2;
        WebViewPresenter2 presenter = this.presenter;
        String url = this.url;
        boolean isMainFrame = this.isMainFrame;
        String scheme = this.scheme;
        if (continuation != null) {
            continuation.getContext();
        }
        z.n unit = z.n.a;
        x.a.b0.b.a_2.i2(unit);
        // Renaming a key changes the event payload; scheme is null when the URI has none.
        z.h[] pairs = new z.h[3];
        pairs[0] = new z.h<>("url", url);
        Boolean mainFrame = isMainFrame;
        pairs[1] = new z.h<>("isMainFrame", mainFrame);
        pairs[2] = new z.h<>("scheme", scheme);
        presenter.sendEvent("shouldInterceptRequest", z.p.h.L(pairs));
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        // Same payload as invoke, built from the stored fields.
        x.a.b0.b.a_2.i2(obj);
        WebViewPresenter2 presenter = this.presenter;
        z.h[] pairs = new z.h[3];
        String url = this.url;
        pairs[0] = new z.h<>("url", url);
        Boolean mainFrame = isMainFrame;
        pairs[1] = new z.h<>("isMainFrame", mainFrame);
        String scheme = this.scheme;
        pairs[2] = new z.h<>("scheme", scheme);
        presenter.sendEvent("shouldInterceptRequest", z.p.h.L(pairs));
        return z.n.a;
    }
}
