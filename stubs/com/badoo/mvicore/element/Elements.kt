// Stand-in for MVICore's element types (com.badoo.mvicore.element), which no registry here serves.
package com.badoo.mvicore.element

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

typealias Actor<State, Action, Effect> = (State, Action) -> Observable<out Effect>
typealias Reducer<State, Effect> = (State, Effect) -> State
typealias Bootstrapper<Action> = () -> Observable<Action>
typealias WishToAction<Wish, Action> = (Wish) -> Action
typealias PostProcessor<Action, Effect, State> = (Action, Effect, State) -> Action?
typealias NewsPublisher<Action, Effect, State, News> = (Action, Effect, State) -> News?

/** Takes wishes in, gives states out; [state] is the latest one. */
interface Store<Wish, State> : Consumer<Wish>, ObservableSource<State> {
    val state: State
}
