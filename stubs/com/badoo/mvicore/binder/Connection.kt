// Stand-in for MVICore's binder connections (com.badoo.mvicore.binder), which no registry here serves.
package com.badoo.mvicore.binder

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

/** Values of [from] go to [to], through [transformer] when there is one (a null result is dropped). */
class Connection<Out, In>(
    val from: ObservableSource<out Out>,
    val to: Consumer<in In>,
    val transformer: ((Out) -> In?)? = null
) {
    @Suppress("UNCHECKED_CAST")
    fun values(): Observable<In> {
        val source = Observable.wrap(from as ObservableSource<Out>)
        val map = transformer ?: return source.map { it as In }
        return source.flatMap { value -> map(value)?.let { Observable.just(it) } ?: Observable.empty() }
    }
}

infix fun <Out, In> Pair<ObservableSource<out Out>, Consumer<in In>>.using(transformer: (Out) -> In?): Connection<Out, In> =
    Connection(first, second, transformer)
