// Stand-in for MVICore's ReducerFeature (com.badoo.mvicore.feature), which no registry here serves.
package com.badoo.mvicore.feature

import com.badoo.mvicore.element.Bootstrapper
import com.badoo.mvicore.element.Reducer
import io.reactivex.Observable

/** A feature whose wishes go straight into the reducer; news come from (wish, state). */
open class ReducerFeature<Wish, State, News>(
    initialState: State,
    reducer: Reducer<State, Wish>,
    bootstrapper: Bootstrapper<Wish>? = null,
    newsPublisher: ((Wish, State) -> News?)? = null
) : BaseFeature<Wish, Wish, Wish, State, News>(
    initialState = initialState,
    bootstrapper = bootstrapper,
    wishToAction = { it },
    actor = { _, wish -> Observable.just(wish) },
    reducer = reducer,
    newsPublisher = newsPublisher?.let { publish -> { wish: Wish, _: Wish, state: State -> publish(wish, state) } }
) {
    /** News from a wish and the state it led to. */
    abstract class SimpleNewsPublisher<Wish, State, News> : (Wish, State) -> News?
}
