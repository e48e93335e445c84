// Stand-in for MVICore's Feature (com.badoo.mvicore.feature), which no registry here serves.
package com.badoo.mvicore.feature

import com.badoo.mvicore.element.Store
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable

interface Feature<Wish, State, News> : Store<Wish, State>, Disposable {
    val news: ObservableSource<News>
}
