/*
 * Starts from a default WebAnalyzeViewState. Each wish is reduced by copying its two fields into a
 * new state, and the previous state is ignored.
 */
package web.analyze

import s.f.a.j.f

class WebAnalyzeViewModel : f<WebAnalyzeViewWish, WebAnalyzeViewState, Nothing>(
    WebAnalyzeViewState(),
    WebAnalyzeReducer()
), WebAnalyzeStore {

    class WebAnalyzeReducer : Function2<WebAnalyzeViewState, WebAnalyzeViewWish, WebAnalyzeViewState> {
        override fun invoke(state: WebAnalyzeViewState, effect: WebAnalyzeViewWish): WebAnalyzeViewState {
            // For example, a wish of (true, 3) yields a state of (true, 3) whatever the old state
            // held.
            return WebAnalyzeViewState(effect.analyzing, effect.tracksToAnalyze)
        }
    }
}
