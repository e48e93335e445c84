/*
 * Combines the latest load state and analyze view state into a pair. The first value is true when
 * the load state has a link, and the second is the analyze state unchanged.
 */
package app.selrovex.web.download;

import web.analyze.WebAnalyzeViewState;
import app.ixrilia.IxriLiaState;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

// Pairs whether a link is loaded with the current analyze view state
public final class WebViewStateCombiner implements BiFunction<IxriLiaState, WebAnalyzeViewState, Pair<Boolean, WebAnalyzeViewState>> {

    /**
     * The combiner keeps no state, so one shared instance serves every combination.
     */
    public static final WebViewStateCombiner INSTANCE = new WebViewStateCombiner();

    @Override
    public final Pair<Boolean, WebAnalyzeViewState> apply(IxriLiaState loadWebState, WebAnalyzeViewState analyzeViewState) {
        // Only nullness is checked; the link's value is never inspected.
        Boolean hasLink = loadWebState.getLink() != null;
        return new Pair<>(hasLink, analyzeViewState);
    }
}
