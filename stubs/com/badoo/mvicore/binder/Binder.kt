// Stand-in for MVICore's Binder (com.badoo.mvicore.binder), which no registry here serves.
package com.badoo.mvicore.binder

import com.badoo.mvicore.binder.lifecycle.Lifecycle
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Keeps its connections subscribed: always without a lifecycle, else between each BEGIN and END of it.
 * Disposing the binder ends them all.
 */
class Binder(lifecycle: Lifecycle? = null) : Disposable {
    private val connections = mutableListOf<Connection<*, *>>()
    private val all = CompositeDisposable()
    private var active = CompositeDisposable()
    private var running = lifecycle == null

    init {
        if (lifecycle != null) {
            all.add(io.reactivex.Observable.wrap(lifecycle).subscribe { event ->
                synchronized(this) {
                    when (event) {
                        Lifecycle.Event.BEGIN -> if (!running) {
                            running = true
                            active = CompositeDisposable()
                            connections.forEach { subscribe(it) }
                        }
                        Lifecycle.Event.END -> if (running) {
                            running = false
                            active.dispose()
                        }
                        null -> Unit
                    }
                }
            })
        }
    }

    fun <T> bind(connection: Pair<ObservableSource<out T>, Consumer<in T>>) {
        bind(Connection<T, T>(connection.first, connection.second))
    }

    @Synchronized
    fun <Out, In> bind(connection: Connection<Out, In>) {
        connections.add(connection)
        if (running) subscribe(connection)
    }

    private fun <Out, In> subscribe(connection: Connection<Out, In>) {
        active.add(connection.values().subscribe { connection.to.accept(it) })
    }

    @Synchronized
    override fun dispose() {
        running = false
        active.dispose()
        all.dispose()
        connections.clear()
    }

    override fun isDisposed(): Boolean = all.isDisposed
}
