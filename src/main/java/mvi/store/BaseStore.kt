package mvi.store

import com.badoo.mvicore.feature.BaseFeature
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Each action goes to actionHandler with the current state; every effect it emits is reduced into
 * the new state, then effectFilter may turn it into news. The initialAction's actions run first.
 */
open class BaseStore<Action, Effect, State, News>(
    initialState: State,
    initialAction: (() -> Observable<Action>)? = null,
    actionHandler: (State, Action) -> Observable<out Effect>,
    reducer: (State, Effect) -> State,
    effectFilter: ((Action, Effect, State) -> News?)? = null
) : BaseFeature<Action, Action, Effect, State, News>(
    initialState = initialState,
    bootstrapper = initialAction,
    wishToAction = { it },
    actor = actionHandler,
    reducer = reducer,
    newsPublisher = effectFilter
), Store<Action, State, News> {

    /** Disposing it stops the store's subscriptions. */
    protected val disposable: Disposable
        get() = this
}
