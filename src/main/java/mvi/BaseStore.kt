package mvi

import com.badoo.mvicore.feature.ReducerFeature

/**
 * A store whose wishes go straight into the reducer; the wish handler turns each wish and the
 * state it led to into news.
 */
open class BaseStore<Wish, State, News>(
    initialState: State,
    reducer: (State, Wish) -> State,
    wishHandler: WishHandler<Wish, State, News>? = null
) : ReducerFeature<Wish, State, News>(
    initialState = initialState,
    reducer = reducer,
    newsPublisher = wishHandler
) {

    /** Maps a wish and the state after it to news, or null for none. */
    abstract class WishHandler<Wish, State, News> : (Wish, State) -> News?
}
