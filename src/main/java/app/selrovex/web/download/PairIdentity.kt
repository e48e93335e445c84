/*
 * Returns the URL-flag and analyze-state pair unchanged, for use wherever such a mapping function
 * is expected.
 */
package app.selrovex.web.download

import web.analyze.WebAnalyzeViewState

object PairIdentity : ((Pair<Boolean, WebAnalyzeViewState>) -> Pair<Boolean, WebAnalyzeViewState>) {

    override fun invoke(pair: Pair<Boolean, WebAnalyzeViewState>): Pair<Boolean, WebAnalyzeViewState> {
        return pair
    }
}
