/*
 * Sends each WebPasteState to one of two features held by WebTracksDependencies. AnalyzeState goes
 * to webAnalyzeViewFeature as a WebAnalyzeViewWish, while Paste, Cleared, Initial and Failed each
 * become an IxriLiaAction for ixriLiaFeature. Any other state is dropped with no effect, and an
 * exception thrown by either feature reaches the caller.
 */
package app.selrovex.web.download;

import web.analyze.WebAnalyzeViewWish;
import app.ixrilia.IxriLiaAction;

import io.reactivex.functions.Consumer;

import java.util.Objects;

// Forwards paste-state events to the analyze and load features
public final class WebStateEventRouter implements Consumer<WebPasteState> {
    public final WebTracksDependencies handler;

    public WebStateEventRouter(WebTracksDependencies handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(WebPasteState webState) throws Exception {
        WebTracksDependencies callback = handler;
        // AnalyzeState and Paste are matched by type because they carry data. The remaining cases
        // are singletons compared with Objects.equals.
        if (webState instanceof WebPasteState.AnalyzeState) {
            // The analyzing and tracksToAnalyze values are passed into the wish unchanged.
            callback.webAnalyzeViewFeature.accept(
                    new WebAnalyzeViewWish(((WebPasteState.AnalyzeState) webState).analyzing, ((WebPasteState.AnalyzeState) webState).tracksToAnalyze));
        } else if (webState instanceof WebPasteState.Paste) {
            // The pasted url is forwarded as it is, with no checks at this point.
            callback.ixriLiaFeature.accept(new IxriLiaAction.Paste(((WebPasteState.Paste) webState).url));
        } else if (Objects.equals(webState, WebPasteState.Cleared.INSTANCE)) {
            callback.ixriLiaFeature.accept(IxriLiaAction.ClearAction.INSTANCE);
        } else if (Objects.equals(webState, WebPasteState.Initial.INSTANCE)) {
            callback.ixriLiaFeature.accept(IxriLiaAction.StartLoading.INSTANCE);
        } else if (Objects.equals(webState, WebPasteState.Failed.INSTANCE)) {
            // Failed maps to CancelAction, while Initial above maps to StartLoading.
            callback.ixriLiaFeature.accept(IxriLiaAction.CancelAction.INSTANCE);
        }
    }
}
