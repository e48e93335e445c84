// Stand-in for MVICore's BaseFeature (com.badoo.mvicore.feature), which no registry here serves.
package com.badoo.mvicore.feature

import com.badoo.mvicore.element.Actor
import com.badoo.mvicore.element.Bootstrapper
import com.badoo.mvicore.element.NewsPublisher
import com.badoo.mvicore.element.PostProcessor
import com.badoo.mvicore.element.Reducer
import com.badoo.mvicore.element.WishToAction
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Each wish becomes an action; the actor turns an action into effects; each effect goes through the
 * reducer into the new state, then the post-processor (which may give a further action) and the
 * news publisher. The bootstrapper's actions run first.
 */
open class BaseFeature<Wish, Action, Effect, State, News>(
    initialState: State,
    bootstrapper: Bootstrapper<Action>? = null,
    private val wishToAction: WishToAction<Wish, Action>,
    private val actor: Actor<State, Action, Effect>,
    private val reducer: Reducer<State, Effect>,
    private val postProcessor: PostProcessor<Action, Effect, State>? = null,
    private val newsPublisher: NewsPublisher<Action, Effect, State, News>? = null
) : Feature<Wish, State, News> {

    private val actions = PublishSubject.create<Any>().toSerialized()
    private val states = BehaviorSubject.createDefault(initialState as Any)
    private val newsSubject = PublishSubject.create<Any>().toSerialized()
    private val disposables = CompositeDisposable()

    @Suppress("UNCHECKED_CAST")
    override val state: State
        get() = states.value as State

    @Suppress("UNCHECKED_CAST")
    override val news: ObservableSource<News>
        get() = newsSubject as ObservableSource<News>

    init {
        @Suppress("UNCHECKED_CAST")
        disposables.add(actions
            .flatMap { action -> actor(state, action as Action).map { effect -> Pair(action, effect as Any) } }
            .subscribe { (action, effect) -> reduce(action as Action, effect as Effect) })
        if (bootstrapper != null) {
            disposables.add(bootstrapper().subscribe { action -> actions.onNext(action as Any) })
        }
    }

    @Synchronized
    private fun reduce(action: Action, effect: Effect) {
        val newState = reducer(state, effect)
        states.onNext(newState as Any)
        postProcessor?.invoke(action, effect, newState)?.let { actions.onNext(it as Any) }
        newsPublisher?.invoke(action, effect, newState)?.let { newsSubject.onNext(it as Any) }
    }

    override fun accept(wish: Wish) {
        actions.onNext(wishToAction(wish) as Any)
    }

    @Suppress("UNCHECKED_CAST")
    override fun subscribe(observer: Observer<in State>) {
        (states as BehaviorSubject<State>).subscribe(observer)
    }

    override fun dispose() {
        disposables.dispose()
    }

    override fun isDisposed(): Boolean = disposables.isDisposed
}
