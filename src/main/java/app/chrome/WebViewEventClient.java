package app.chrome;

import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hyprmx.android.sdk.utility.HyprMXLog;
import com.hyprmx.android.sdk.webview.WebViewContainer;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.utility.NavigationResult;

/**
 * Forwards WebView callbacks to a presenter that each method casts to WebViewPresenter2, so any
 * other WebViewDelegate fails with ClassCastException on its first callback. Page start and
 * finish, history changes, intercepted requests and renderer crashes are passed to g1 with the
 * presenter and a lambda or continuation. Load errors call the presenter directly, with the error
 * code turned into text. Navigation is decided on the spot through resolveNavigation, and every
 * page start and finish is followed by a history report.
 */
public final class WebViewEventClient extends WebViewClient {
    public final WebViewDelegate presenter;

    public WebViewEventClient(WebViewDelegate client) {
        z.v.c.k.g(client, "client");
        this.presenter = client;
    }

    @Override // android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        WebViewPresenter2 webViewPresenter = (WebViewPresenter2) this.presenter;
        x.a.b0.b.a_2.g1(webViewPresenter, null, null, (scope, continuation) -> PageStartedCoroutineKt.pageStarted(webViewPresenter, str, continuation), 3, null);
        reportHistory(webView);
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        WebViewPresenter2 webViewPresenter = (WebViewPresenter2) this.presenter;
        x.a.b0.b.a_2.g1(webViewPresenter, null, null, (scope, continuation) -> PageFinishedCoroutineKt.pageFinished(webViewPresenter, str, continuation), 3, null);
        reportHistory(webView);
    }

    /**
     * Takes a snapshot of the back/forward list and sends it with the navigation flags, current
     * index, current item's URL, host and title. Every value is read now, on the calling thread,
     * and only captured by the lambda.
     */
    public final void reportHistory(WebView webView) {
        WebBackForwardList copyBackForwardList = webView.copyBackForwardList();
        z.v.c.k.f(copyBackForwardList, "view.copyBackForwardList()");
        ArrayList<String> arrayList = new ArrayList<>();
        int size = copyBackForwardList.getSize();
        // An empty list skips the loop and sends an empty URL list; otherwise each item's URL is
        // added in list order, from index 0 up to size - 1.
        if (size > 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                String url = copyBackForwardList.getItemAtIndex(i).getUrl();
                z.v.c.k.f(url, "backForwardList.getItemAtIndex(index).url");
                arrayList.add(url);
                if (i2 < size) {
                    i = i2;
                } else {
                    break;
                }
            }
        }
        String str;
        try {
            str = new URL(webView.getUrl()).getHost();
        } catch (MalformedURLException unused) {
            str = webView.getUrl();
        }
        WebViewDelegate webViewDelegate = this.presenter;
        boolean canGoBack = webView.canGoBack();
        boolean canGoForward = webView.canGoForward();
        int currentIndex = copyBackForwardList.getCurrentIndex();
        WebHistoryItem currentItem = copyBackForwardList.getCurrentItem();
        // getCurrentItem is null for an empty list, and then a null current URL is sent.
        String currentUrl = currentItem == null ? null : currentItem.getUrl();
        String title = webView.getTitle();
        WebViewPresenter2 webViewPresenter = (WebViewPresenter2) webViewDelegate;
        // str is assigned in both try and catch, so it is not effectively final; the lambda can
        // capture only this copy.
        String currentHost = str;
        x.a.b0.b.a_2.g1(webViewPresenter, null, null, (scope, continuation) -> HistoryChangedCoroutineKt.historyChanged(webViewPresenter, canGoBack, canGoForward, currentIndex, currentUrl, currentHost, title, arrayList, continuation), 3, null);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int i, String description, String failingUrl) {
        z.v.c.k.g(description, "description");
        z.v.c.k.g(failingUrl, "failingUrl");
        WebViewDelegate webViewDelegate = this.presenter;
        // This overload passes its own failing URL, and sends the integer code as its decimal
        // text, so -2 becomes "-2".
        String valueOf = String.valueOf(i);
        ((WebViewPresenter2) webViewDelegate).onReceivedError(description, valueOf, failingUrl);
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        z.v.c.k.g(request, "request");
        z.v.c.k.g(error, "error");
        WebViewDelegate webViewDelegate = this.presenter;
        String obj = error.getDescription().toString();
        String valueOf = String.valueOf(error.getErrorCode());
        // This overload reports the WebView's current URL; String.valueOf turns a null URL into
        // the text "null".
        z.v.c.k.g(webView, "view");
        ((WebViewPresenter2) webViewDelegate).onReceivedError(obj, valueOf, String.valueOf(webView.getUrl()));
    }

    @Override // android.webkit.WebViewClient
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        WebViewDelegate webViewDelegate = this.presenter;
        String url = webResourceRequest.getUrl().toString();
        z.v.c.k.f(url, "request.url.toString()");
        String scheme = webResourceRequest.getUrl().getScheme();
        boolean isMainFrame = webResourceRequest.isForMainFrame();
        WebViewPresenter2 webViewPresenter = (WebViewPresenter2) webViewDelegate;
        Objects.requireNonNull(webViewPresenter);
        z.v.c.k.g(url, "url");
        x.a.b0.b.a_2.g1(webViewPresenter, null, null, new WebViewShouldInterceptContinuation(webViewPresenter, url, isMainFrame, scheme, null), 3, null);
        // Returning null lets the WebView load the resource itself; the request details only go
        // out through the continuation as an event.
        return null;
    }

    @Override // android.webkit.WebViewClient
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        HyprMXLog.d(z.v.c.k.l("onRenderProcessGone for ", webView == null ? null : Integer.valueOf(webView.hashCode())));
        WebViewPresenter2 webViewPresenter = (WebViewPresenter2) this.presenter;
        Objects.requireNonNull(webViewPresenter);
        HyprMXLog.e("onRenderProcessGone - The webview has reported a crash");
        x.a.b0.b.a_2.g1(webViewPresenter, null, null, (scope, continuation) -> RenderProcessGoneCoroutineKt.renderProcessGone(webViewPresenter, continuation), 3, null);
        // When the presenter has a view, the container's child views are removed after the crash
        // is handed over, so the crashed WebView is no longer shown.
        WebViewView obj = webViewPresenter.view;
        if (obj != null) {
            WebViewContainer fVar = (WebViewContainer) obj;
            HyprMXLog.d(z.v.c.k.l("Removing webview {", Integer.valueOf(fVar.webView.hashCode())));
            fVar.removeAllViews();
        }
        // Returning true tells Android the renderer crash was handled, so the app process is not
        // killed with it.
        return true;
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        WebViewPresenter2 webViewPresenter = (WebViewPresenter2) this.presenter;
        String url = webResourceRequest.getUrl().toString();
        z.v.c.k.f(url, "request.url.toString()");
        boolean isMainFrame = webResourceRequest.isForMainFrame();
        // The result is needed before returning, because the return value decides the load: false
        // lets the WebView load the URL, true stops it.
        NavigationResult result = webViewPresenter.resolveNavigation(url, isMainFrame);
        boolean handled;
        if (z.v.c.k.c(result, NavigationResult.NavigationAllowed.INSTANCE)) {
            handled = false;
        } else {
            // OpenOutsideApplication and NavigationBlocked both return true without loading
            // anything here; a result of any other kind than the four known ones throws
            // NoWhenBranchMatchedException.
            if (!z.v.c.k.c(result, NavigationResult.OpenOutsideApplication.INSTANCE) && !z.v.c.k.c(result, NavigationResult.NavigationBlocked.INSTANCE)) {
                if (!(result instanceof NavigationResult.NavigationRedirected)) {
                    throw new NoWhenBranchMatchedException();
                }
                // A redirect loads its target URL, with a null user agent, in the presenter's view
                // if one is attached. It still returns true, so the original URL is not loaded.
                String redirectUrl = ((NavigationResult.NavigationRedirected) result).url;
                WebViewView view = webViewPresenter.view;
                if (view != null) {
                    ((WebViewContainer) view).loadUrl(redirectUrl, null);
                }
            }
            handled = true;
        }
        return handled;
    }
}
